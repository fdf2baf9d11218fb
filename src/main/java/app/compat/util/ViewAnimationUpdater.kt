/*
 * Grows or shrinks a view's height frame by frame from an Int ValueAnimator, and cancels the
 * animator once the activity is finishing or the fragment drops below RESUMED.
 */
package app.compat.util

import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.util4.AppUtils2

class ViewAnimationUpdater(
    val activity: FragmentActivity,
    val fragment: SellerFenviVoBottomSheetDialogFragment,
    val view: View,
    val maxHeight: Int,
    val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        if (activity.isFinishing || !fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            animator.cancel()
        } else {
            // Multiplying before dividing keeps precision: 33 with maxHeight 250 gives 8250 / 100
            // = 82 px, truncated.
            val value = it.animatedValue as Int
            val animatedView = view
            if (value > 0 && animatedView.visibility != View.VISIBLE) {
                AppUtils2.setVisible(animatedView)
            }
            // The animated value is a percentage of the full height; relayout each frame applies it.
            animatedView.layoutParams.height = value * maxHeight / 100
            animatedView.requestLayout()
        }
    }
}
