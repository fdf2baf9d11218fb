/*
 * Routes text-field events on a pickup-point row by caseId: 0 posts a PickupPointUpdateRunnable
 * with the given number, 1 stores parsed stock for the bound row and reports it, and any other
 * value applies the field's price through PriceStockHandler.
 */
package app.product.variant

import app.sdk.SdkRegistry
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import androidx.recyclerview.widget.RecyclerView

class TextFieldHandler(
    val owner: PickupPointViewHolder,
    val state: PickupPointHolder,
    val caseId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (caseId) {
            0 -> {
                val num = p1 as Int
                if (owner.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val position = owner.bindingAdapterPosition
                    val view = owner.binding.cardView
                    view.post(PickupPointUpdateRunnable(state, position, owner, num))
                }
                return Unit
            }
            1 -> {
                val field = p1 as Blue3TextField
                owner.clearNewMark()
                if (owner.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val position = owner.bindingAdapterPosition
                    val point = state.currentList[position]
                    // Stock is written to the model ahead of updateStockError and the
                    // priceStockInfo notice, so both see the new value.
                    point.stock = SdkRegistry.parseStock(field.getText())
                    owner.updateStockError()
                    state.priceStockInfo.onVariantBasicInfoChanged(position, point)
                }
                return Unit
            }
            else -> {
                val field = p1 as Blue3TextField
                // Passing owner first and state last selects PriceStockHandler's caseId 0, the
                // price branch.
                owner.invokeForPosition(PriceStockHandler(owner, field, state))
                return Unit
            }
        }
    }
}
