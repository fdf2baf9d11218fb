/*
 * A touch listener whose behavior depends on type. It always returns false, so the view's own
 * touch handling still runs after it. The target must be of the class that the branch casts it to,
 * or the cast throws.
 */
package app.product.ui

import android.view.MotionEvent
import android.view.View
import form.FieldHelper
import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity

class TouchListener(
    private val target: Any,
    private val type: Int,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                // performClick runs on every event this view receives, including moves and ups,
                // not only the press.
                v.performClick()
                if (event.action == MotionEvent.ACTION_DOWN) {
                    (target as AddEditProductDescriptionActivity).mode = event.yPrecision.toInt()
                }
            }
            2 -> {
                // The color selection sheet opens on release, in the sheet's child fragment
                // manager under a fixed tag.
                if (event.action == MotionEvent.ACTION_UP) {
                    val activity = target as VariantColorBottomSheet
                    activity.newVariantSelection()
                        .show(
                            activity.childFragmentManager,
                            "com.midarix.blibli.mta.product.view.ProductVariantColorSelectionBottomSheetFragment"
                        )
                }
            }
            // Kinds 1 and 3 (nothing constructs them): TouchListenerUnbuiltKinds.
            else -> {
                // Every other type clears the helper's focus on a press.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    (target as FieldHelper).focusHelper.clearFocus()
                }
            }
        }

        return false
    }
}
