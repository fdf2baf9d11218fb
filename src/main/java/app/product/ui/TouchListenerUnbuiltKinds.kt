// Stays out of the build: kinds 1 and 3 of app.product.ui.TouchListener, which nothing constructs (callers build 2 and 4), whose targets' members (AddEditProductKeyFeaturesActivity.mode, ui.animation.ClickThrottle) are declared nowhere. Moved here unchanged.
package app.product.ui

import android.view.MotionEvent
import android.view.View
import com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity
import ui.animation.ClickThrottle

internal class TouchListenerUnbuiltKinds(
    private val target: Any,
    private val type: Int,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (type) {
            1 -> {
                v.performClick()
                if (event.action == MotionEvent.ACTION_DOWN) {
                    (target as AddEditProductKeyFeaturesActivity).mode = event.yPrecision.toInt()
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
        }
        return false
    }
}
