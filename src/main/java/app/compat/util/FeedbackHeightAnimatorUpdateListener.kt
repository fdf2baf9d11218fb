/*
 * Sets the fragment's root view height on each animation frame from the animator's current Float
 * value, interpolating between the fragment's measured initialHeight, midHeight and maxHeight; the
 * fragment builds one per tap, mode 0 for footerView and 1 for actionView.
 */
package app.compat.util

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout

class FeedbackHeightAnimatorUpdateListener(
    private val fragment: SfsMobileBottomSheetDialogFragment,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                val animatedFraction = animator.animatedValue as Float
                // Example with initialHeight 1000, midHeight 1800, maxHeight 2000 and value 0.5:
                // with the flag set this gives 1800 + 0.5 × 200 = 1900, otherwise 1000 + 0.5 × 800
                // = 1400.
                if (fragment.isHappyExpanded) {
                    (fragment.binding!!.rootView as ConstraintLayout).layoutParams.height = ((fragment.midHeight + animatedFraction * (fragment.maxHeight - fragment.midHeight))).toInt()
                } else {
                    (fragment.binding!!.rootView as ConstraintLayout).layoutParams.height = ((fragment.initialHeight + animatedFraction * (fragment.midHeight - fragment.initialHeight))).toInt()
                }
                (fragment.binding!!.rootView as ConstraintLayout).requestLayout()
            }
            else -> {
                val animatedFraction = animator.animatedValue as Float
                // Unlike mode 0, the unset case runs from initialHeight straight to maxHeight, so
                // the same numbers give 1000 + 0.5 × 1000 = 1500.
                if (fragment.isSadExpanded) {
                    (fragment.binding!!.rootView as ConstraintLayout).layoutParams.height = ((fragment.midHeight + animatedFraction * (fragment.maxHeight - fragment.midHeight))).toInt()
                } else {
                    (fragment.binding!!.rootView as ConstraintLayout).layoutParams.height = ((fragment.initialHeight + animatedFraction * (fragment.maxHeight - fragment.initialHeight))).toInt()
                }
                (fragment.binding!!.rootView as ConstraintLayout).requestLayout()
            }
        }
    }
}
