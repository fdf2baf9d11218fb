/*
 * Opens a bottom sheet when a variant attribute field is tapped. caseIndex 0 offers a color picker
 * for an AttributeSwitchViewHolder, and any other index offers a titled text input for a
 * VariantInputViewHolder. Both branches react only to ACTION_UP, reach the activity through the
 * adapter's weak reference and clear the field's focus afterwards. onTouch always returns false,
 * so the touch is never consumed and the view still handles it.
 */
package app.product.variant

import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.common.actions.VariantInputAction
import app.product.ui.BasicTitleAndInputFieldWithButtonBottomSheetFragment
import app.product.ui.VariantColorBottomSheet
import app.product.ui.VariantColorSelectedAction
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import java.lang.ref.WeakReference

class VariantFieldTouchListener : View.OnTouchListener {
    private val caseIndex: Int
    private val owner: VariantFieldsAdapter
    private val payload: VariantViewHolder

    constructor(owner: VariantFieldsAdapter, payload: VariantViewHolder, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.payload = payload
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (caseIndex) {
            0 -> {
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    // The activity may already be gone. In that case no sheet is shown, but focus
                    // is still cleared below.
                    val fragmentActivity = (owner.activityReference as WeakReference<*>).get() as FragmentActivity?
                    val colorHolder = payload as AttributeSwitchViewHolder
                    if (fragmentActivity != null) {
                        // Sheets are shown on the activity's supportFragmentManager, tagged with
                        // the sheet's class name.
                        val childFragmentManager = fragmentActivity.supportFragmentManager
                        if (childFragmentManager != null) {
                            // The VariantColorSelectedAction, built from the adapter and the
                            // holder, is set as the sheet's analytics property before show is
                            // called.
                            val colorSelectedAction = VariantColorSelectedAction(6, owner, colorHolder)
                            val productVariantColorAndFamilyColorBottomSheetFragment = VariantColorBottomSheet()
                            productVariantColorAndFamilyColorBottomSheetFragment.analytics = colorSelectedAction
                            productVariantColorAndFamilyColorBottomSheetFragment.show(childFragmentManager, "ProductVariantColorAndFamilyColorBottomSheetFragment")
                        }
                    }
                    val inputFieldComponent = colorHolder.binding3.textField as Blue3TextField
                    inputFieldComponent.clearFocus()
                    return false
                } else {
                    return false
                }
            }

            else -> {
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    // Unlike branch 0, this branch clears focus only when the activity is still
                    // reachable.
                    val fragmentActivity = (owner.activityReference as WeakReference<*>).get() as FragmentActivity?
                    if (fragmentActivity != null) {
                        val childFragmentManager = fragmentActivity.supportFragmentManager
                        if (childFragmentManager != null) {
                            val inputHolder = payload as VariantInputViewHolder
                            // The title comes from a string resource resolved with the holder's
                            // context.
                            val title = inputHolder.getContext().getString(2131955507)
                            val inputAction = VariantInputAction(16, owner, inputHolder)
                            val basicTitleAndInputFieldWithButtonBottomSheet =
                                BasicTitleAndInputFieldWithButtonBottomSheetFragment().apply {
                                    // The sheet's arguments carry that title and a minimum length
                                    // of 1 character. The VariantInputAction is assigned to the
                                    // sheet's binding property.
                                    val args = arrayOf(
                                        "TITLE_ARGUMENT" to title,
                                        "MINIMUM_CHARACTER" to 1
                                    )
                                    arguments = bundleOf(*args)
                                    binding = inputAction
                                }
                            basicTitleAndInputFieldWithButtonBottomSheet.show(childFragmentManager, "BasicTitleAndInputFieldWithButtonBottomSheetFragment")

                            val inputFieldComponent = inputHolder.binding3.textField as Blue3TextField
                            inputFieldComponent.clearFocus()
                        }
                    }
                    return false
                } else {
                    return false
                }
            }
        }
    }
}
