/*
 * Switches the catalog activity into category suggestion mode. It clears the search-active flag
 * and rebuilds the options menu. It shows the content layout, hides the results, and focuses the
 * search field. It then adds a CategorySuggestionFragment for the keyword on the back stack.
 */
package app.hilt

import app.util4.setGone
import app.util4.setVisible
import com.midarix.blibli.mta.product.search.R
import com.midarix.blibli.mta.product.search.view.ProductSearchCatalogActivity

internal class ShowCategorySuggestionAction(
    private val activity: ProductSearchCatalogActivity,
    private val keyword: String
) {
    operator fun invoke() {
        val nonNullActivity = activity
        nonNullActivity.isSearchActive = false
        nonNullActivity.invalidateOptionsMenu()

        val lateInitBinding = nonNullActivity.viewBinding
        val viewToShow = lateInitBinding.contentLayout
        viewToShow.setVisible()
        val viewToGone = lateInitBinding.resultGroup
        viewToGone.setGone()

        val blue3TextField = lateInitBinding.searchField
        blue3TextField.setVisible()
        blue3TextField.editText.requestFocus()
        val fragmentManager = nonNullActivity.supportFragmentManager
        fragmentManager.beginTransaction().apply {
            val tag = "CategorySuggestionFragment"
            val fragment = CategorySuggestionFragment(keyword)
            // Stored on the activity so that ShowCategoryFilterAction can read this fragment's
            // suggestions later.
            nonNullActivity.catalogFragment = fragment
            // Added rather than replaced, so the fragments below stay; Back pops this one under
            // its tag.
            add(R.id.main_container, fragment, tag)
            addToBackStack(tag)
            commit()
        }
    }
}
