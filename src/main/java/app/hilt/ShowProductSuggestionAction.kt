/*
 * Opens the product suggestion screen for the activity's current keyword and the given category
 * codes. Before it does, it clears the activity's selected items and marks search as active. The
 * new fragment is recorded as both the suggestion fragment and the current fragment.
 */
package app.hilt

import androidx.core.os.bundleOf
import app.util4.toArrayList
import com.midarix.blibli.mta.product.search.R
import com.midarix.blibli.mta.product.search.view.ProductSearchCatalogActivity

internal class ShowProductSuggestionAction(
    private val activity: ProductSearchCatalogActivity,
    private val selectedCategoryCodes: List<String>
) {
    operator fun invoke() {
        activity.selectedItems = emptySet()
        activity.isSearchActive = true
        activity.invalidateOptionsMenu()
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.beginTransaction().apply {
            val tag = "ProductSuggestionFragment"
            val keyword = activity.keyword
            val fragment = ProductSuggestionFragment().apply {
                // The fragment receives both values through its arguments under these keys.
                arguments = bundleOf(
                    "keyword" to keyword,
                    "selectedCategoryCodes" to selectedCategoryCodes.toArrayList()
                )
            }
            activity.suggestionFragment = fragment
            add(R.id.main_container, fragment, tag)
            addToBackStack(tag)
            commit()
        }
        // The commit above is only scheduled, so the fragment recorded here may not be attached
        // yet.
        activity.currentFragment = activity.suggestionFragment
    }
}
