/*
 * Runs one of two jobs, chosen by the constructor used: starting a SystemForegroundService in the
 * foreground with a notification, or animating a fling on a TouchImageView. The fields are shared
 * between the jobs, so their meaning depends on type. The fling job reposts itself on each
 * animation frame while its OverScroller still moves. On each frame it shifts the image matrix by
 * the distance covered since the previous frame.
 */
package app.service

import app.image.touch.ImageState
import app.view.ViewHolderItem
import android.app.Notification
import android.os.Build
import android.widget.OverScroller
import androidx.work.impl.foreground.SystemForegroundService
import com.midarix.blibli.mta.base.root.core.ui.image.TouchImageView

class ForegroundOrFlingTask: Runnable {
    val type: Int
    val host: Any
    // Notification id for the foreground task, last scroll x for the fling task
    var idOrLastX: Int
    /**
     * The Notification for the foreground task; for the fling task, a ViewHolderItem wrapping the
     * OverScroller, which run clears once the fling finishes.
     */
    var scroller: Any?
    // Foreground service type for the foreground task, last scroll y for the fling task
    var typeOrLastY: Int

    constructor(service: SystemForegroundService, notificationId: Int, foreGroundInlineNotification: Notification, foregroundServiceType: Int) {
        type = 0
        host = service
        idOrLastX = notificationId
        scroller = foreGroundInlineNotification
        typeOrLastY = foregroundServiceType
    }

    constructor(touchImageView: TouchImageView, velocityX: Int, velocityY: Int) {
        type = 1
        host = touchImageView
        TouchImageView.setState(touchImageView, ImageState.FLING)
        val holder = ViewHolderItem(25, false)
        holder.target = OverScroller(touchImageView.context)
        scroller = holder
        touchImageView.touchMatrix?.getValues(touchImageView.matrixValues)
        val values = touchImageView.matrixValues
        // Indices 2 and 5 of a Matrix value array are its x and y translations, so the fling
        // starts from the image's current offset, or from 0 when there are no values.
        val startX = if (values != null) values[2].toInt() else 0
        val startY = if (values != null) values[5].toInt() else 0

        val minX: Int
        val maxX: Int
        // A wider image may move from viewWidth minus imageWidth up to 0, e.g. -500..0 for a
        // 1500-wide image in a 1000-wide view; otherwise min and max equal the start and x stays
        // put.
        if (TouchImageView.getImageWidth(touchImageView) > touchImageView.viewWidth) {
            minX = touchImageView.viewWidth - TouchImageView.getImageWidth(touchImageView).toInt()
            maxX = 0
        } else {
            minX = startX
            maxX = startX
        }

        val minY: Int
        val maxY: Int
        if (TouchImageView.getImageHeight(touchImageView) > touchImageView.viewHeight) {
            minY = touchImageView.viewHeight - TouchImageView.getImageHeight(touchImageView).toInt()
            maxY = 0
        } else {
            minY = startY
            maxY = startY
        }

        holder.overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY)
        idOrLastX = startX
        typeOrLastY = startY
    }

    override fun run() {
        when (type) {
            0 -> {
                val service = host as SystemForegroundService
                // The overload taking a foreground service type exists from API 29.
                if (Build.VERSION.SDK_INT >= 29) {
                    service.startForeground(idOrLastX, scroller as Notification, typeOrLastY)
                } else {
                    service.startForeground(idOrLastX, scroller as Notification)
                }
            }
            else -> {
                val addToCoachQueueOrFlush = host as TouchImageView
                val holder = scroller as ViewHolderItem?
                if (holder != null && holder.overScroller.isFinished) {
                    scroller = null
                } else {
                    val holder2 = scroller as ViewHolderItem?
                    if (holder2 != null) {
                        // computeScrollOffset advances the scroller to the current time and
                        // returns false once it is done, which also stops the reposting.
                        val stillFlinging = holder2.overScroller.computeScrollOffset()
                        if (stillFlinging) {
                            val currentX = (scroller as ViewHolderItem?)?.overScroller?.currX ?: 0
                            val currentY = (scroller as ViewHolderItem?)?.overScroller?.currY ?: 0
                            // Positions are absolute, so only the change since the previous frame
                            // is applied, e.g. last x 100 and current x 130 translate by 30.
                            val currentXPanOffset = currentX - idOrLastX
                            val currentYPanOffset = currentY - typeOrLastY
                            idOrLastX = currentX
                            typeOrLastY = currentY
                            addToCoachQueueOrFlush.touchMatrix?.postTranslate(currentXPanOffset.toFloat(), currentYPanOffset.toFloat())
                            addToCoachQueueOrFlush.fixTranslation()
                            addToCoachQueueOrFlush.setImageMatrix(addToCoachQueueOrFlush.touchMatrix)
                            addToCoachQueueOrFlush.postOnAnimation(this)
                        }
                    }
                }
            }
        }
    }
}
