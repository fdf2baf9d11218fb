/*
 * Routes one event from a wholesale price row to its delegate, choosing the branch by the kind
 * fixed at construction. Kinds 0 and 1 read the row's item from the delegate's current list, pass
 * it to the adapter model's copy-to-all or apply-to-empty-field action, and then send a tracker
 * event naming the button. Every other kind expects the event value to be a Blue3TextField.
 */
package app.product.variant

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

class ActionClickListener(
    @JvmField val viewHolder: WholesalePriceViewHolder,
    @JvmField val parent: WholesalePriceDelegate,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    /**
     * Takes the delegate first and only reorders the arguments for the primary constructor.
     */
    constructor(parent: WholesalePriceDelegate, viewHolder: WholesalePriceViewHolder, kind: Int) : this(viewHolder, parent, kind)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val copyToAllAction = parent.adapterModel.copyToAllAction
                // adapterPosition is read when the event fires, so the item passed is the one the
                // row holds now, not the one it held when it was bound.
                copyToAllAction.invoke(parent.currentList[viewHolder.adapterPosition] as ProductItemUiModel)
                // Tracking runs after the action, so an exception thrown by the action skips the
                // tracker event.
                parent.adapterModel.sendTrackerButtonClick.invoke("Copy to all variants")
            }
            1 -> {
                val applyToEmptyFieldAction = parent.adapterModel.applyToEmptyFieldAction
                applyToEmptyFieldAction.invoke(parent.currentList[viewHolder.adapterPosition] as ProductItemUiModel)
                parent.adapterModel.sendTrackerButtonClick.invoke("Copy to empty fields")
            }
            2 -> {
                // Kinds 2, 3 and the default each refresh the row background first and then run a
                // price input listener for the row's position. They differ only in the listener.
                val field = value as Blue3TextField
                viewHolder.updateNewItemBackground()
                viewHolder.withValidPosition(
                    PriceInputListener(
                        field,
                        viewHolder,
                        parent,
                        1
                    ) as (Int) -> Unit
                )
            }
            3 -> {
                val field = value as Blue3TextField
                viewHolder.updateNewItemBackground()
                // Kind 3 uses the constructor that takes the delegate first and no trailing
                // number; kind 2 passes 1 and the default branch passes 0.
                viewHolder.withValidPosition(
                    PriceInputListener(
                        parent,
                        field,
                        viewHolder
                    ) as (Int) -> Unit
                )
            }
            else -> {
                // Any kind outside 0 to 3 lands here.
                val field = value as Blue3TextField
                viewHolder.updateNewItemBackground()
                viewHolder.withValidPosition(
                    PriceInputListener(
                        field,
                        viewHolder,
                        parent,
                        0
                    ) as (Int) -> Unit
                )
            }
        }
    }
}
