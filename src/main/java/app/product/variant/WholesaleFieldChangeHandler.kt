/*
 * Applies an edit to one field of the wholesale row at the holder's position. Mode 0 handles
 * quantity, mode 1 handles discount, and any other mode handles price. Each mode writes into the
 * dataSource model and revalidates. It then rebinds the other fields while leaving the edited one
 * untouched, and finally invokes state.onItemRemoved. Discount and price are derived from each
 * other against state.basePrice.
 */
package app.product.variant

import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel
import kotlin.math.max

internal class WholesaleFieldChangeHandler (
    private val state: WholesalePriceAdapter,
    private val holder: WholesalePriceViewHolder2,
    private val mode: Int
) : Function1<Blue3TextField, Unit> {

    override operator fun invoke(argument : Blue3TextField) {
        when (mode) {
            0 -> {
                // Quantity field change
    val position = holder.bindingAdapterPosition
                // The holder must have a valid position, because NO_POSITION (-1) is used directly
                // as the index.
                val ui: WholesalePriceUiModel = state.dataSource[position]
                // Only the digits are read, as the field shows the quantity with separators; an
                // empty field is treated as 0.
                ui.reMapQuantityDiscountMapping(argument.getText().filter { it.isDigit() }.toIntOrNull() ?: 0)
                holder.validateQuantity()
                holder.onDiscountChanged()
                holder.showDiscountHint(holder.binding.listView, ui)
                holder.restartCollector()
                holder.bindPriceField(holder.binding.footerView, ui)
                holder.bindDiscountField(holder.binding.listView, ui)
                state.onItemRemoved.invoke()
            }
            1 -> {
                // Discount field change
    val position = holder.bindingAdapterPosition
                val ui: WholesalePriceUiModel = state.dataSource[position]
                val discount = AppUtils2.doubleOrZero(argument.getText().toDoubleOrNull())
                // For example, a base price of 200000 with discount 10 gives 200000 × 90 / 100 =
                // 180000.
                val price = state.basePrice * (100 - discount) / 100
                ui.wholesaleDiscount = discount.toDouble()
                ui.price = price
                holder.onDiscountChanged()
                holder.validateQuantity()
                holder.validatePrice()
                holder.bindPriceField(holder.binding.footerView, ui)
                holder.bindQuantityField(holder.binding.actionView, ui)
                state.onItemRemoved.invoke()
            }
            else -> {
                // Price field change
    val position = holder.bindingAdapterPosition
                val ui: WholesalePriceUiModel = state.dataSource[position]
                val price = AppUtils2.doubleOrZero(argument.getText().toDoubleOrNull())
                // For example, price 150000 on base 200000 gives 25, and any price above the base
                // is clamped to a discount of 0.
                val discount = max(100.0 - (price / state.basePrice) * 100.0, 0.0)
                ui.price = price
                ui.wholesaleDiscount = discount
                holder.onDiscountChanged()
                holder.validateQuantity()
                holder.validatePrice()
                // The price field is not rebound here, so the text being typed is not overwritten.
                holder.bindDiscountField(holder.binding.listView, ui)
                holder.bindQuantityField(holder.binding.actionView, ui)
                state.onItemRemoved.invoke()
            }
        }
    }
}
