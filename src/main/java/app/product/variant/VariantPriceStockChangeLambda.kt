/*
 * Applies a variant's price or stock text to the item at the given index of the delegate's current
 * list. It then reports the change through the model's onVariantBasicInfoChanged. caseIndex 0
 * handles price, and any other value handles stock.
 */
package app.product.variant

import app.util4.AppUtils2 as CommonExtensions
import numbers.NumberUtils
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

class VariantPriceStockChangeLambda : Function1<Int, Unit> {
    private val caseIndex: Int
    private val owner: BasicInfoDelegate
    private val field: Blue3TextField
    private val holder: PriceAndStockViewHolder

    private constructor(caseIndex: Int, owner: BasicInfoDelegate, field: Blue3TextField, holder: PriceAndStockViewHolder) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.field = field
        this.holder = holder
    }

    constructor(owner: BasicInfoDelegate, field: Blue3TextField, holder: PriceAndStockViewHolder, caseIndex: Int) : this(caseIndex, owner, field, holder)

    override fun invoke(p1: Int) {
        when (caseIndex) {
            0 -> {
                val i = p1
                val item = owner.currentList[i] as ProductItemUiModel
                val blue3TextField = field
                val anyInputFocused = blue3TextField.hasFocus()
                val baseViewHolder = holder
                // Once the field has had focus, flagChanged stays set, because this code never
                // clears it. From then on every edit refreshes the price error.
                if (anyInputFocused) {
                    baseViewHolder.flagChanged = true
                }
                // Both prices get the same value and the discount is zeroed, so text 15000 gives
                // 15000.0 for each. Unparsable text hands null to doubleOrZero.
                val price = CommonExtensions.doubleOrZero(blue3TextField.getText().toDoubleOrNull())
                item.sellingPrice = price
                item.normalPrice = price
                item.discount = 0.0
                if (baseViewHolder.flagChanged) {
                    baseViewHolder.refreshPriceError()
                }
                val basicInfoDelegate = owner
                basicInfoDelegate.model.onVariantBasicInfoChanged.invoke(item)
            }

            else -> {
                val i = p1
                // The ?. writes tolerate a null item, but item!! then throws before the error
                // update and the callback run.
                val item = owner.currentList[i] as ProductItemUiModel?
                val stock = NumberUtils.toInt(field.getText())
                item?.stock = stock
                item?.onlineStock = stock
                val basicInfoDelegate = owner
                val onBasicInfoChanged = basicInfoDelegate.model.onVariantBasicInfoChanged
                item!!
                holder.updateStockError(item)
                onBasicInfoChanged.invoke(item)
            }
        }
    }
}
