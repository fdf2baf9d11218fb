/*
 * Holds one computed placement of a tooltip popup, with the frame, points, arrow side and window
 * parameters as fixed values, plus a drag offset that can change afterwards.
 */
package app.bubble.position

import android.graphics.PointF
import android.graphics.Rect
import android.view.WindowManager

class PopupPositions(
    val displayFrame: Rect,
    val arrowPoint: PointF,
    val centerPoint: PointF,
    val contentPoint: PointF,
    val gravity: ArrowPosition,
    val params: WindowManager.LayoutParams
) {
    /**
     * These offsets collect the deltas passed to TooltipPopup.moveBy and are left out of equals,
     * hashCode and toString, so two placements that differ only by dragging compare equal.
     */
    var offsetX = 0f
    var offsetY = 0f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupPositions) return false
        if (displayFrame != other.displayFrame) return false
        if (arrowPoint != other.arrowPoint) return false
        if (centerPoint != other.centerPoint) return false
        if (contentPoint != other.contentPoint) return false
        if (gravity != other.gravity) return false
        if (params != other.params) return false
        return true
    }

    /**
     * Combines the same six fields that equals compares, with the usual multiplier of 31, so equal
     * placements give equal hash codes.
     */
    override fun hashCode(): Int {
        var result = displayFrame.hashCode()
        result = 31 * result + arrowPoint.hashCode()
        result = 31 * result + centerPoint.hashCode()
        result = 31 * result + contentPoint.hashCode()
        result = 31 * result + gravity.hashCode()
        result = 31 * result + params.hashCode()
        return result
    }

    override fun toString(): String {
        return "Positions(displayFrame=$displayFrame, arrowPoint=$arrowPoint, centerPoint=$centerPoint, contentPoint=$contentPoint, gravity=$gravity, params=$params)"
    }


}
