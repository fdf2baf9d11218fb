/*
 * Forwards each ValueAnimator frame to one of four view types chosen by mode. animatedValue is
 * read as a Float fraction that sets alpha, progress or text size before the view redraws.
 */
package ui.animation

import android.animation.ValueAnimator
import com.midarix.blibli.mta.base.root.core.ui.input.otp.OTPView
import ring.RingView

/**
 * target must match mode: 0 is FeedbackConfigPresenter, 1 is RingView, 2 is OTPView, and any other
 * value is BadgeView. A mismatch throws ClassCastException on the first frame.
 */
internal class AnimatedUpdateListener(
    private val target: Any,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val listener = target as FeedbackConfigPresenter
                listener.fadeView.alpha = animation.animatedValue as Float
            }

            1 -> {
                val listener = target as RingView
                listener.progress = animation.animatedValue as Float
                // Redraws only the ring's bounds, so the new progress shows.
                listener.invalidate(listener.bounds)
            }

            2 -> {
                val listener = target as OTPView
                val fraction = animation.animatedValue as Float
                // max alpha is 255, so the alpha follows fraction * 255
                val alpha = (fraction * 255).toInt()
                // Text size scales with the fraction. For example, 0.5 gives half of textSize and
                // alpha 127.
                listener.textPaint?.textSize = listener.textSize * fraction
                listener.textPaint?.alpha = alpha
                listener.postInvalidate()
            }

            else -> {
                val listener = target as badge.BadgeView
                val listener1 = animation.animatedValue as Float
                // Example: a fraction of 0.4 gives 0.4 * 255 = 102 as the alpha. The raw fraction
                // is also stored in fadeFraction.
                listener.paint.alpha = (listener1 * 255f).toInt()
                listener.fadeFraction = listener1
            }
        }
    }
}
