/*
 * Type 0 returns the fragment's logHitTestResult for the touched view. Any other type treats
 * target as a (View) -> Unit, calls it on ACTION_UP and returns false, so the event still reaches
 * the view.
 */
package app.dashboard

import android.view.MotionEvent
import android.view.View

class TouchListenerAdapter(
    val target: Any,
    val callbackType: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (callbackType != 0) {
            if (event.action == MotionEvent.ACTION_UP) {
                (target as (View) -> Unit).invoke(v)
            }
            return false
        }
        return VeltaZaDashboardWebViewFragment.logHitTestResult(
            target as VeltaZaDashboardWebViewFragment,
            v
        )
    }
}
