/*
 * Applies a deferred switch change to a variant list, with the branch chosen by kind. Kinds 0 and
 * 1 update a pickup point's CNC flags or its online flags. They first record the selected child
 * and parent positions in the shared model, then call its change, tracker and value-changed
 * callbacks in that order. Kind 2, always used by the delegate constructor, moves the selected row
 * in a basic-info list and sets the item's buyable and displayable flags together. The owner and
 * target are cast per kind, so the constructor used must match the kind.
 */
package app.product.variant

import androidx.recyclerview.widget.ListAdapter
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import category.BuyableDisplayState
import pagination.ProductFieldHolder as VariantInfoHolder
import app.util4.AppUtils2

class VariantUpdateTask private constructor(
    val kind: Int,
    val owner: ListAdapter<*, *>,
    val position: Int,
    val target: VariantInfoHolder,
    val flag: Boolean,
) : Runnable {
    /**
     * Always kind 2.
     */
    constructor(owner: BasicInfoDelegate, position: Int, flag: Boolean, target: PriceAndStockViewHolder) : this(2, owner, position, target, flag)

    /**
     * The caller supplies kind: 0 selects the CNC branch and 1 the online branch.
     */
    constructor(owner: PickupPointHolder, position: Int, target: PickupPointViewHolder, flag: Boolean, kind: Int) : this(kind, owner, position, target, flag)

    override fun run() {
        when (kind) {
            0 -> {
                val adapter = owner as PickupPointHolder
                val pickupPoint = adapter.currentList[position] as ProductItemPickupPoint?
                val model = adapter.model
                // The positions are stored before any callback runs, so the callbacks can read
                // which row changed.
                model.childSelectedItemPosition = position
                model.parentSelectedItemPosition = adapter.parentPosition
                // Throws NullPointerException if the list holds null at this position.
                pickupPoint!!
                val holder = target as PickupPointViewHolder
                val checked = flag
                when {
                    // Unchecked clears both flags; checked sets them from the dropdown when
                    // isAmphibian returns true, and sets both true otherwise.
                    !checked -> {
                        pickupPoint.cncBuyable = false
                        pickupPoint.cncDisplayable = false
                    }

                    (holder.adapter.model.isAmphibian)() -> {
                        // The dropdown position picks the state; out of range gives null.
                        val state = BuyableDisplayState.values().getOrNull(holder.binding.dropdown.getSelectedPosition())
                        // OFFLINE sets both flags true regardless of its own values; any other
                        // state copies its buyable and displayable, and a null state gives false
                        // for both.
                        if (state == BuyableDisplayState.OFFLINE) {
                            pickupPoint.cncBuyable = true
                            pickupPoint.cncDisplayable = true
                        } else {
                            pickupPoint.cncBuyable = AppUtils2.toBooleanOrFalse(state?.buyable)
                            pickupPoint.cncDisplayable = AppUtils2.toBooleanOrFalse(state?.displayable)
                        }
                    }

                    else -> {
                        pickupPoint.cncBuyable = true
                        pickupPoint.cncDisplayable = true
                    }
                }
                model.onVariantBasicInfoChanged.invoke(position, pickupPoint)
                // The tracker gets the new checked value, tagged CNC.
                model.sendTrackerSwitch.invoke(checked, "CNC")
                model.onSwitchOrDropdownValueChanged.invoke(adapter.parentPosition, position)
            }
            1 -> {
                val adapter = owner as PickupPointHolder
                val model = adapter.model
                // Same flow as kind 0, but on buyable and display, and tracked as Online.
                model.childSelectedItemPosition = position
                val parentPosition = adapter.parentPosition
                val adapterModel = adapter.model
                adapterModel.parentSelectedItemPosition = parentPosition
                val pickupPoint = adapter.currentList[position] as ProductItemPickupPoint?
                pickupPoint!!
                val holder = target as PickupPointViewHolder
                val checked = flag
                when {
                    !checked -> {
                        pickupPoint.buyable = false
                        pickupPoint.display = false
                    }

                    (holder.adapter.model.isAmphibian)() -> {
                        // The dropdown position picks the state; out of range gives null.
                        val state = BuyableDisplayState.values().getOrNull(holder.binding.dropdown.getSelectedPosition())
                        if (state == BuyableDisplayState.OFFLINE) {
                            pickupPoint.buyable = true
                            pickupPoint.display = true
                        } else {
                            pickupPoint.buyable = AppUtils2.toBooleanOrFalse(state?.buyable)
                            pickupPoint.display = AppUtils2.toBooleanOrFalse(state?.displayable)
                        }
                    }

                    else -> {
                        pickupPoint.buyable = true
                        pickupPoint.display = true
                    }
                }
                adapterModel.onVariantBasicInfoChanged.invoke(position, pickupPoint)
                adapterModel.sendTrackerSwitch.invoke(checked, "Online")
                adapterModel.onSwitchOrDropdownValueChanged.invoke(adapter.parentPosition, position)
            }
            else -> {
                val adapter = owner as BasicInfoDelegate
                // The old selected row is redrawn before selectedPosition moves, and the new row
                // is redrawn at the end.
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.selectedPosition = position
                val item = adapter.currentList[position] as ProductItemUiModel?
                val checked = flag
                // A null item skips the flag update and the change callback, but the tracker and
                // the redraw still run.
                item?.let {
                    val holder = target as PriceAndStockViewHolder
                    item.buyable = checked
                    item.displayable = checked
                    holder.parent.model.onVariantBasicInfoChanged.invoke(item)
                }
                adapter.model.sendTrackerSwitch.invoke(checked, "Online")
                adapter.notifyItemChanged(position)
            }
        }
    }
}
