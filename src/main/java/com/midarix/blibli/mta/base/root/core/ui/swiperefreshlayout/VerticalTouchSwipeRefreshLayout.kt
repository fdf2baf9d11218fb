/*
 * Decides per gesture whether pull-to-refresh may take touches: a down resets tracking, and each
 * move compares its horizontal offset from the start with the system touch slop.
 */
package com.midarix.blibli.mta.base.root.core.ui.swiperefreshlayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.math.abs

/**
 * SwipeRefreshLayout that stops intercepting touches once the horizontal drag distance exceeds the default touch slop.
 */
class VerticalTouchSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var touchStartX = 0f
    private var isDragging = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when(event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = MotionEvent.obtain(event).x
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val distanceX = abs(event.x - touchStartX)
                // The flag stays set until the next down, so later moves go to children even if
                // the finger comes back; e.g. slop 8, start x 100, x 109 gives 9 and stops
                // interception.
                if (isDragging || distanceX > touchSlop) {
                    isDragging = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

}
