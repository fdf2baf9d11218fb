/*
 * Shows or hides the composeTwo view with a scale animation as the dashboard scrolls. Scrolling
 * back toward the top shows it, while scrolling down or reaching the top hides it.
 */
package app.dashboard

import android.view.View
import android.widget.LinearLayout
import app.product.ui.ViewAnimationListener as BaseAnimationListener
import app.util4.AppUtils2

class DashboardScrollListener(
    val fragment: DashboardWebViewFragment,
) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val page = fragment
        // pendingOffset holds the previous scrollY. Going from 300 to 250 shows the view, going
        // from 250 to 260 hides it, and scrollY 0 takes the hide path.
        if (scrollY >= page.pendingOffset || scrollY <= 0) {
            // hasPendingState records whether the view is shown, so each animation starts only
            // once per change of direction.
            if (page.hasPendingState) {
                page.hasPendingState = false
                val binding = page.binding!!
                val animate = binding.composeTwo.animate()
                animate.scaleX(0.0f)
                animate.scaleY(0.0f)
                animate.interpolator = android.view.animation.LinearInterpolator()
                animate.duration = 200L
                animate.setListener(BaseAnimationListener(page, 1))
            }
        } else {
            val binding = page.binding!!
            if (!page.hasPendingState) {
                page.hasPendingState = true
                val composeTwo = binding.composeTwo
                AppUtils2.setVisible(composeTwo)
                val animate = composeTwo.animate()
                animate.scaleX(1.0f)
                animate.scaleY(1.0f)
                animate.interpolator = android.view.animation.OvershootInterpolator()
                animate.duration = 200L
                animate.start()
            }
        }
        page.pendingOffset = scrollY
    }
}
