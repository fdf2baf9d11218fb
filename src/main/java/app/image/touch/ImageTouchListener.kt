/*
 * Touch handler for a TouchImageView. Every event goes first to the image's scale and gesture
 * detectors, then drives a small drag state machine that pans touchMatrix. Finally, the matrix is
 * applied and the event is passed to userTouchListener. Actions are handled only in the NONE, DRAG
 * and FLING states; in any other state, the event still reaches the detectors, the matrix update
 * and the user listener. onTouch always returns true.
 */
package app.image.touch

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import app.view.ViewHolderItem
import com.midarix.blibli.mta.base.root.core.ui.image.TouchImageView

class ImageTouchListener(@JvmField val imageView: TouchImageView) : View.OnTouchListener {
    @JvmField
    val lastTouchPoint = PointF()

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val img = imageView

        // 1. Forward to Zoom/Gesture detectors
        img.scaleDetector?.onTouchEvent(event)
        img.gestureDetector?.onTouchEvent(event)

        val currTouchPoint = PointF(event.x, event.y)

        if (img.state == TouchState.NONE || img.state == TouchState.DRAG || img.state == TouchState.FLING) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchPoint.set(currTouchPoint)
                    // A down event during a fling resets the fling target to NONE and
                    // force-finishes its OverScroller, but only when the fling has a scroller.
                    img.fling?.let { task ->
                        if (task.scroller as ViewHolderItem? != null) {
                            TouchImageView.setState(task.target as TouchImageView, TouchState.NONE)
                            (task.scroller as ViewHolderItem?)?.getOverScroller()?.forceFinished(true)
                        }
                    }
                    TouchImageView.setState(img, TouchState.DRAG)
                }

                MotionEvent.ACTION_MOVE -> {
                    if (img.state == TouchState.DRAG) {
                        // Deltas are measured from the previous move, not from the down point,
                        // because lastTouchPoint is updated after each pan. Moving from x 100 to
                        // 130 to 150 pans by 30 and then by 20.
                        var deltaX = currTouchPoint.x - lastTouchPoint.x
                        var deltaY = currTouchPoint.y - lastTouchPoint.y

                        // Don't pan along an axis where the image fits inside the view
                        if (TouchImageView.getImageWidth(img) <= img.viewWidth) deltaX = 0f
                        // For example, an image 400 wide in a view 500 wide gets deltaX forced to
                        // 0, while its vertical pan still applies if it is taller than the view.
                        if (TouchImageView.getImageHeight(img) <= img.viewHeight) deltaY = 0f

                        img.touchMatrix?.postTranslate(deltaX, deltaY)
                        img.fixTranslation()
                        lastTouchPoint.set(currTouchPoint.x, currTouchPoint.y)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    TouchImageView.setState(img, TouchState.NONE)
                }

                MotionEvent.ACTION_POINTER_UP -> {
                    TouchImageView.setState(img, TouchState.NONE)
                }
            }
        }

        img.setImageMatrix(img.touchMatrix)

        // 2. External listener
        img.userTouchListener?.onTouch(v, event)
        return true
    }
}
