/*
 * Packs several small click callbacks into one function object: action chooses which callback
 * runs, and target, argument and flag carry its inputs by position. Each secondary constructor
 * places its caller's values into those slots, and invoke casts them back to the types its kind
 * expects. Kind 0 checks the product name, kinds 1 and 2 write a switch or toggle choice into an
 * attribute row, kind 3 picks one of two callbacks, and any other kind flips a unit state.
 */
package app.product.ui

import app.product.variant.AttributeSwitchViewHolder
import app.product.variant.AttributeToggleViewHolder
import app.product.variant.AttributeChipViewHolder
import app.product.variant.VariantFieldsAdapter
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.product.model.ProductAddVariantAdapterModel
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import androidx.compose.runtime.MutableIntState

// `action` selects which of the callbacks this instance runs.
class ProductAddVariantAction internal constructor(
    val action: Int,
    val target: Any,
    val argument: Any,
    val flag: Boolean
) : () -> Unit {

    /**
     * Reorders the arguments into the primary constructor's order; action stays the caller's
     * choice.
     */
    constructor(adapter: VariantFieldsAdapter, holder: AttributeChipViewHolder, flag: Boolean, action: Int) :
        this(action, adapter, holder, flag)

    /**
     * Always builds kind 0, the product name check.
     */
    constructor(activity: AddEditProductActivity, flag: Boolean, productNameField: Blue3TextField) :
        this(0, activity, productNameField, flag)

    /**
     * Takes a function as target, the shape that kind 3 and the unit toggle in the else branch
     * read back.
     */
    constructor(flag: Boolean, function: Function<*>, argument: Any, action: Int) :
        this(action, function, argument, flag)

    override fun invoke() {
        when (action) {
            0 -> {
                val activity = target as AddEditProductActivity
                // The keyword check runs on every call; the empty-field error below is shown only
                // when flag is false.
                activity.validateProductNameKeywords()
                if (!flag) {
                    val field = argument as Blue3TextField
                    val text = field.editText.text
                    // Only a truly empty field counts: a single space has length 1, so no error is
                    // shown.
                    if (text.length == 0) {
                        field.hideActionIcon()
                        field.setState(3)
                        val string = field.resources.getString(R.string.product_mobile_produk_text_field_error)
                        field.showHelperText(string)
                    }
                }
            }
            1 -> {
                val switchHolder = argument as AttributeSwitchViewHolder
                val switchAdapter = target as VariantFieldsAdapter
                // The holder must still be bound, since its binding position is the index into
                // currentList.
                val item = switchAdapter.currentList[switchHolder.bindingAdapterPosition]
                (item as ProductAttributeUiModel).selected = flag
                val adapterModel = switchAdapter.model as ProductAddVariantAdapterModel
                // The listener runs after selected is written, and the row is read again
                // afterwards so the holder binds whatever item sits at that position once the
                // listener is done.
                adapterModel.onAttributeSelectedChangeListener?.invoke()
                val updatedItem = switchAdapter.currentList[switchHolder.bindingAdapterPosition]
                switchHolder.bindAttribute(updatedItem as ProductAttributeUiModel)
            }
            2 -> {
                val toggleHolder = argument as AttributeToggleViewHolder
                val toggleAdapter = target as VariantFieldsAdapter
                val item = toggleAdapter.currentList[toggleHolder.bindingAdapterPosition]
                (item as ProductAttributeUiModel).selected = flag
                val adapterModel = toggleAdapter.model as ProductAddVariantAdapterModel
                adapterModel.onAttributeSelectedChangeListener?.invoke()
                val updatedItem = toggleAdapter.currentList[toggleHolder.bindingAdapterPosition]
                toggleHolder.bindAttribute(updatedItem as ProductAttributeUiModel)
            }
            3 -> {
                val onEnabledClick = target as Function0<*>
                val onDisabledVariantClick = argument as Function0<*>
                // flag alone chooses which of the two callbacks runs.
                if (flag) {
                    onEnabledClick.invoke()
                } else {
                    onDisabledVariantClick.invoke()
                }
            }
            else -> {
                // Does nothing when flag is true.
                if (!flag) {
                    val unitState = argument as MutableIntState
                    @Suppress("UNCHECKED_CAST")
                    val clickListener = target as (Boolean) -> Any?
                    unitState.intValue = if (unitState.intValue == 0) 1 else 0
                    val isSecondaryUnitShow = unitState.intValue == 1
                    clickListener.invoke(isSecondaryUnitShow)
                }
            }
        }
    }
}
