package app.ui.action

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import pagination.ProductViewHolder

/**
 * Focus-gained action of a text field in a price-and-stock row (kind 4: PriceAndStockViewHolder's
 * stock, SKU and price fields; kind 5: WholesalePriceViewHolder's price fields): the row whose field
 * took the focus becomes the list's selected row, as the nested pickup-point rows do on focus.
 */
class ActionDispatcher2(
    private val holder: ProductViewHolder,
    private val item: ProductItemUiModel,
    private val field: Blue3TextField,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        holder.select()
    }
}
