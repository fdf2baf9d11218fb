/*
 * Handles search-screen events. Kind 0 treats value as a keyword and starts a search; any other
 * kind treats value as an order item and opens its sheet.
 */
package app.alteza.detail

import app.alteza.dialog.ItemSheetAction
import app.alteza.viewmodel.AlteZaSearchViewModel
import com.midarix.blibli.mta.base.model.OrderItemUiModel

class ItemEventHandler(
    private val viewModel: AlteZaSearchViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val keyword = value as String
                // Empty keywords are ignored; otherwise searching is flagged, the keyword stored,
                // then the search runs.
                if (keyword.isNotEmpty()) {
                    viewModel.setSearching(true)
                    viewModel.updateKeyword(keyword)
                    viewModel.search()
                }
            }
            else -> {
                viewModel.orderItem = value as OrderItemUiModel
                viewModel.editor.dispatch(ItemSheetAction.Show)
            }
        }
        return Unit
    }
}
