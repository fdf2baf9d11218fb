/*
 * Handles two brand bottom-sheet callbacks, chosen by kind. Kind 0 reacts to the search bar's
 * text. Any other kind submits the list it receives to the fragment's adapter.
 */
package app.product.ui

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar

class SearchQueryAction(
    val owner: ProductAllBrandBottomSheetFragment,
    val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val query = (receiver as Blue3SearchBar).getText().trim { it <= ' ' }
                val viewModel = owner.viewModel
                // trim drops characters up to ' ', so entering "shoe " after a search for "shoe"
                // leaves the keyword unchanged and triggers no reload.
                if (viewModel.searchKeyword != query) {
                    viewModel.searchKeyword = query
                    // Page, total and list are reset before loadBrandList, so results start from
                    // page 0 in an empty list.
                    viewModel.page = 0
                    viewModel.totalItems = 0L
                    viewModel.mutableBrandList.setValue(ArrayList())
                    viewModel.loadBrandList(ErrorDisplayMode.SHIMMER)
                }
                Unit
            }
            else -> {
                val items = receiver as List<Nothing>
                owner.adapter.submitList(items)
                Unit
            }
        }
    }
}
