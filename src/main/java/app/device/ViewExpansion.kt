package app.device

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd

/**
 * Shows the view by growing its height from 0 to the height its content needs, then lets it wrap
 * its content again.
 */
fun View.expand() {
    val widthSpec = View.MeasureSpec.makeMeasureSpec((parent as? View)?.width ?: 0, View.MeasureSpec.AT_MOST)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthSpec, heightSpec)
    val targetHeight = measuredHeight
    layoutParams.height = 0
    visibility = View.VISIBLE
    ValueAnimator.ofInt(0, targetHeight).apply {
        duration = EXPANSION_DURATION_MS
        addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            requestLayout()
        }
        doOnEnd {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            requestLayout()
        }
        start()
    }
}

/**
 * Hides the view by shrinking its height to 0; it is gone at the end and keeps wrapping its
 * content for the next [expand].
 */
fun View.collapse() {
    val startHeight = measuredHeight
    ValueAnimator.ofInt(startHeight, 0).apply {
        duration = EXPANSION_DURATION_MS
        addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            requestLayout()
        }
        doOnEnd {
            visibility = View.GONE
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            requestLayout()
        }
        start()
    }
}

private const val EXPANSION_DURATION_MS = 300L
