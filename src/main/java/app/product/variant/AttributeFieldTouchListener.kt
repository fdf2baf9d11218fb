/*
 * Handles a lift on an attribute's value field by finding the hosting activity and the bound row,
 * then showing a bottom sheet for that row. The sheet's callback is the only place the attribute
 * changes: it appends a new value to that attribute's list and redraws the row through
 * notifyItemChanged. Nothing is written until the seller confirms in the sheet.
 */
package app.product.variant

import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.product.ui.BasicTitleAndInputFieldWithButtonBottomSheetFragment
import app.product.ui.VariantColorBottomSheet
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ColorGroupUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.SelectedColorUiModel
import java.lang.ref.WeakReference

/**
 * An attribute's value field on the add-variant screen (VariantFieldsAdapter; the stays-out
 * VariantFieldTouchListener is its twin): kind 0, the colour attribute, opens the colour sheet and adds
 * the named colour with its family colour (the families regrouped); any other kind opens the text
 * input sheet and adds the typed value. The field takes no typing itself; the touch is not consumed.
 */
class AttributeFieldTouchListener(
    private val adapter: VariantFieldsAdapter,
    private val holder: AttributeChipViewHolder,
    private val kind: Int,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only ACTION_UP goes on, so one tap opens one sheet rather than one for each event of the
        // gesture.
        if (event.action != MotionEvent.ACTION_UP) return false
        view.clearFocus()
        // The adapter keeps its context in a WeakReference; if that has been cleared, or does not
        // hold a FragmentActivity, there is nowhere to show a sheet, so the touch is ignored.
        val activity = (adapter.context as WeakReference<*>?)?.get() as FragmentActivity? ?: return false
        val position = holder.bindingAdapterPosition
        // bindingAdapterPosition is -1 once the row is detached; getOrNull turns that, or any
        // stale index, into null instead of throwing.
        val attribute = adapter.currentList.getOrNull(position) as ProductAttributeUiModel? ?: return false
        if (kind == 0) {
            val sheet = VariantColorBottomSheet()
            // The attribute and position are captured at touch time, so the new value goes to that
            // object and that row index even if the list changed while the sheet was open.
            sheet.colorPicker = { name, family ->
                attribute.attributeValues.add(
                    AttributeValueUiModel(
                        attributeCode = attribute.attributeCode,
                        value = name,
                        selectedColorAttributeUiModel = SelectedColorUiModel(
                            color = name,
                            familyColor = family?.familyColorName.orEmpty(),
                            familyColorEn = family?.familyColorNameEn,
                            familyColorKey = family?.familyColorKey.orEmpty(),
                            colorHex = family?.familyColorHex
                        ),
                        isNewAdd = true
                    )
                )
                @Suppress("UNCHECKED_CAST")
                sheet.viewModel.assignColorGroups(attribute.attributeValues, attribute.colorGroupList as MutableList<ColorGroupUiModel?>)
                adapter.notifyItemChanged(position)
            }
            sheet.show(activity.supportFragmentManager, "ProductVariantColorAndFamilyColorBottomSheetFragment")
        } else {
            BasicTitleAndInputFieldWithButtonBottomSheetFragment().apply {
                arguments = bundleOf(
                    "TITLE_ARGUMENT" to activity.getString(com.midarix.blibli.mta.R.string.variant_field_touch_listener_title),
                    "MINIMUM_CHARACTER" to 1
                )
                // Each submit appends one more value; this code does not check for repeats.
                onSubmit = { text ->
                    attribute.attributeValues.add(AttributeValueUiModel(attributeCode = attribute.attributeCode, value = text, isNewAdd = true))
                    adapter.notifyItemChanged(position)
                }
            }.show(activity.supportFragmentManager, "BasicTitleAndInputFieldWithButtonBottomSheetFragment")
        }
        return false
    }
}
