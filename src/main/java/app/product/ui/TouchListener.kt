package app.product.ui

import android.view.MotionEvent
import android.view.View
import form.FieldHelper
import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity
import com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity
import ui.animation.ClickThrottle

/**
 * type picks both the action and the class target must be: 0 and 1 the description and
 * key-features activities, 2 VariantColorBottomSheet, 3 ClickThrottle, others FieldHelper. A
 * mismatch throws ClassCastException.
 */
class TouchListener(
    private val target: Any,
    private val type: Int,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                v.performClick()
                if (event.action == MotionEvent.ACTION_DOWN) {
                    (target as AddEditProductDescriptionActivity).mode = event.yPrecision.toInt()
                }
            }
            1 -> {
                v.performClick()
                if (event.action == MotionEvent.ACTION_DOWN) {
                    (target as AddEditProductKeyFeaturesActivity).mode = event.yPrecision.toInt()
                }
            }
            2 -> {
                if (event.action == MotionEvent.ACTION_UP) {
                    val activity = target as VariantColorBottomSheet
                    activity.newVariantSelection()
                        .show(
                            activity.childFragmentManager,
                            "com.midarix.blibli.mta.product.view.ProductVariantColorSelectionBottomSheetFragment"
                        )
                }
            }
            3 -> {
                val clickThrottle = target as ClickThrottle
                if (event.action == MotionEvent.ACTION_UP) {
                    // Touches more than 300 ms after the previous one clear the flag before handling.
                    val isWithinInterval = (System.currentTimeMillis() - clickThrottle.lastClickTime).let {
                        // A clock set backwards gives a negative gap, which is also outside 0..300
                        // and clears the flag.
                        it in 0..300L
                    }

                    if (!isWithinInterval) {
                        clickThrottle.isClickEnabled = false
                    }

                    clickThrottle.handleTouch()
                    // Whatever handleTouch saw, the flag is true again afterwards.
                    clickThrottle.isClickEnabled = true

                    // Stamped after handling, so the next gap is measured from the end of this
                    // touch.
                    clickThrottle.lastClickTime = System.currentTimeMillis()
                }
            }
            else -> {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    (target as FieldHelper).focusHelper.clearFocus()
                }
            }
        }

        // Always false, so the view's own touch handling still runs after these side effects.
        return false
    }
}
