/*
 * Opens the attribute picker sheet when a touch lifts on an attribute toggle row, passing the row
 * position, seller-edit flag and attribute name, then clears focus from the row's text field.
 */
package app.product.variant

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.product.ui.VariantDefiningAttributeSheet

class ButtonClickListener(
    val state: VariantFieldsAdapter,
    val item: AttributeToggleViewHolder,
    val attributeName: String
): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Null events and actions other than lift-up are ignored, so one tap opens one sheet.
        if (event?.action == MotionEvent.ACTION_UP) {
            // Opens the attribute picker sheet when the host activity is still alive
            (state.contextRef.get() as? FragmentActivity)?.supportFragmentManager?.let {
                VariantDefiningAttributeSheet.newInstance(
                    onAttributeSelectionListener = state.model.onAttributeSelectionListener,
                    selectedIndex = item.position(),
                    isEditFlowForSeller = state.isEditFlowForSeller(),
                    attributeName = attributeName
                )
                    .show(it, "com.midarix.blibli.mta.product.view.ProductVariantDefiningAttributeBottomSheetFragment")
            }

            // Runs even when no sheet opened because the context was missing or not a
            // FragmentActivity.
            item.binding.textField.editText.clearFocus()
        }
        // False leaves the event unconsumed, so the view's own touch handling still runs.
        return false
    }

}
