/*
 * Grows or shrinks a view's height as the animator advances, treating each animated value as a
 * percentage of a fixed full height. It stops early once its activity is finishing or has left the
 * resumed state.
 */
package app.product.ui

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import app.util4.visible
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity

internal class ExpandAnimationListener(
    private val activity: AddEditProductSpecificationsActivity,
    private val targetView: View,
    private val maxHeight: Int,
    private val animator: ValueAnimator
) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // A finishing or paused activity (any state below RESUMED, e.g. STARTED) cancels the
        // animator and skips resizing.
        if (activity.isFinishing || activity.lifecycle.currentState < Lifecycle.State.RESUMED) {
            animator.cancel()
            return
        }

        val animatedValue = valueAnimator.animatedValue as Int
        val layoutParams = targetView.layoutParams
        // Shows a hidden view once the value passes zero, so an expansion starting at 0 becomes
        // visible on its first nonzero frame.
        if (animatedValue > 0 && targetView.visibility != View.VISIBLE) {
            targetView.visible()
        }
        // animated value is a percentage of the full height
        layoutParams.height = animatedValue * maxHeight / 100
        targetView.requestLayout()
    }
}
