package app.product.variant

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

/**
 * The warehouse-stock checkbox of a variant row (ToggleChangeListener kind 0), run with the row's
 * position: a checked box syncs the variant's stock with the warehouse stock and locks the stock field
 * (state 4), an unchecked one goes back to the online stock (state 1), as PriceAndStockViewHolder.bind
 * shows them; the variant is then reported as changed.
 */
class StockCheckChangeListener(
    private val owner: BasicInfoDelegate,
    private val checked: Boolean,
    private val field: Blue3TextField,
    private val kind: Int
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val item = owner.currentList[position] as ProductItemUiModel
        item.synchronizeStock = checked
        item.stock = if (checked) item.warehouseStock else item.onlineStock
        field.setText(item.stock.toString())
        field.setState(if (checked) 4 else 1)
        owner.model.onVariantBasicInfoChanged(item)
    }
}
