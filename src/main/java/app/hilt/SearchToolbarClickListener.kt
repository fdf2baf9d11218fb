/*
 * Handles toolbar clicks for the catalog activity: action 0 copies the search field's text, and
 * any other value navigates back.
 */
package app.hilt

import android.view.View
import app.clipboard.copyText
import com.midarix.blibli.mta.product.search.view.ProductSearchCatalogActivity

internal class SearchToolbarClickListener(
    private val activity: ProductSearchCatalogActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        val nonNullActivity = activity

        // The clicked view is ignored; only the action fixed at construction decides what happens.
        when (action) {
            0 -> {
                nonNullActivity.copyText(nonNullActivity.viewBinding.searchField.getText())
            }

            else -> {
                nonNullActivity.onBackPressed()
            }
        }
    }
}
