/*
 * Applies an edited price, or flips stock synchronisation, for the pickup point at a given
 * position in state.currentList, then refreshes the holder's field, error and footer views. invoke
 * takes that position as an Int. The two public constructors take the same three types in opposite
 * order, and the order alone picks the branch.
 */
package app.product.variant

import app.number.NumberUtils
import app.util.AppUtils
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

// caseId 0 applies the entered price; 1 toggles stock synchronisation with the warehouse.
class PriceStockHandler private constructor(
    val caseId: Int,
    val owner: PickupPointViewHolder,
    val field: Blue3TextField,
    val state: PickupPointHolder,
) : Function1<Any?, Unit> {
    /**
     * (owner, field, state) gives caseId 0, as TextFieldHandler builds it; the (state, field,
     * owner) constructor below gives caseId 1, as ClickHandler branch 0 builds it.
     */
    constructor(
        owner: PickupPointViewHolder,
        field: Blue3TextField,
        state: PickupPointHolder,
    ) : this(0, owner, field, state)

    constructor(
        state: PickupPointHolder,
        field: Blue3TextField,
        owner: PickupPointViewHolder,
    ) : this(1, owner, field, state)

    override fun invoke(p1: Any?): Unit {
        val position = p1 as Int
        when (caseId) {
            0 -> {
                owner.clearNewMark()
                val price = AppUtils.doubleOrZero(NumberUtils.parseNumber(field.getText()))
                val pup = state.currentList[position]
                // Selling and normal price both take the entered value and discount is reset to
                // 0.0, so any earlier discount is dropped; updatePriceError runs before
                // onVariantBasicInfoChanged is told.
                pup.sellingPrice = price
                pup.normalPrice = price
                pup.discount = 0.0
                owner.updatePriceError()
                state.priceStockInfo.onVariantBasicInfoChanged(position, pup)
                return Unit
            }

            else -> {
                val pickupPoint = state.currentList[position]
                // Turning synchronisation on takes the stock from the warehouse and locks the
                // field through state 4. Turning it off restores the online stock and unlocks the
                // field through state 1.
                pickupPoint.synchronizeStock = !pickupPoint.synchronizeStock
                val messageRes = if (pickupPoint.synchronizeStock) {
                    pickupPoint.stock = pickupPoint.warehouseStock
                    field.setText(pickupPoint.stock.toString())
                    field.setState(4)
                    2131955478
                } else {
                    pickupPoint.stock = pickupPoint.onlineStock
                    field.setText(pickupPoint.stock.toString())
                    field.setState(1)
                    2131955479
                }
                // The same message, formatted with warehouseStock, becomes both the footer text
                // and the checkbox label, and the checkbox then mirrors the new synchronizeStock
                // flag.
                val string = owner.context.getString(
                    messageRes, pickupPoint.warehouseStock
                )
                owner.binding.footerText.setText(string)
                val cb = owner.binding.checkbox
                cb.setLabel(string)
                cb.setChecked(pickupPoint.synchronizeStock)
                return Unit
            }
        }
    }
}
