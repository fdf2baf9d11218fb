/*
 * Builds and places a tooltip popup from a TooltipBuilder's settings. show wraps the builder's
 * text in a TextView with a BubbleDrawable background, measures it before it is attached, and
 * works out a screen position from the anchor's on-screen location and the chosen side. It then
 * shows a non-focusable PopupWindow there. The window is held in popup until dismiss clears it,
 * and show dismisses any earlier window first, so one instance holds at most one window. The
 * builder's onStateChanged hears true after showing and false from the window's dismiss listener.
 */
package app.bubble

import android.graphics.PointF
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A tooltip made by [TooltipBuilder]: a bubble with the builder's text, shown in a popup window
 * next to the builder's anchor view (or the view it is shown over) on the side given to [show].
 */
class SearchSuggestions(private val builder: TooltipBuilder) {

    /**
     * Null before the first show and after dismiss; isShowing and the delayed auto-hide check both
     * read it.
     */
    private var popup: PopupWindow? = null

    val isShowing: Boolean
        get() = popup?.isShowing == true

    fun show(parent: View, position: TooltipPosition) {
        // Closing the earlier window first keeps one window per instance; its dismiss listener
        // reports false before the new window reports true.
        dismiss()
        val context = builder.context
        val content = builder.content ?: TooltipContent()
        val anchor = builder.anchorView ?: parent
        val bubble = BubbleDrawable(context, builder)
        val label = TextView(context).apply {
            text = builder.text
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            if (builder.maxWidth > 0) maxWidth = builder.maxWidth
            background = bubble
        }
        val width = if (builder.width > 0) builder.width else ViewGroup.LayoutParams.WRAP_CONTENT
        val window = PopupWindow(label, width, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        window.isOutsideTouchable = content.closesOnOutsideTouch || builder.dismissible || content.cancelable
        if (builder.animationDuration > 0) window.animationStyle = android.R.style.Animation_Dialog
        if (content.closesOnInsideTouch || content.cancelable || builder.dismissible) {
            label.setOnClickListener { dismiss() }
        }
        window.setOnDismissListener { builder.onStateChanged?.invoke(false) }

        // Measured before showing so the position below can use the bubble's size; with no fixed
        // width the width spec is UNSPECIFIED, so the text decides the width, capped by maxWidth
        // when one is set.
        label.measure(
            View.MeasureSpec.makeMeasureSpec(if (builder.width > 0) builder.width else 0,
                if (builder.width > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val bubbleWidth = label.measuredWidth
        val bubbleHeight = label.measuredHeight
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val centerX = location[0] + anchor.width / 2
        val centerY = location[1] + anchor.height / 2
        val x: Int
        val y: Int
        when (position) {
            TooltipPosition.TOP -> {
                // Example: an anchor at x 100 with width 40 and a bubble 60 wide, with xOffset 0,
                // gives centerX 120 and x 90, so the bubble is centred over the anchor; a larger
                // yOffset lifts it further above.
                x = centerX - bubbleWidth / 2 + builder.xOffset
                y = location[1] - bubbleHeight - builder.yOffset
            }
            TooltipPosition.BOTTOM -> {
                x = centerX - bubbleWidth / 2 + builder.xOffset
                y = location[1] + anchor.height + builder.yOffset
            }
            TooltipPosition.LEFT -> {
                // For LEFT and RIGHT, xOffset widens the gap from the anchor's edge, while yOffset
                // shifts the bubble along that side.
                x = location[0] - bubbleWidth - builder.xOffset
                y = centerY - bubbleHeight / 2 + builder.yOffset
            }
            TooltipPosition.RIGHT -> {
                x = location[0] + anchor.width + builder.xOffset
                y = centerY - bubbleHeight / 2 + builder.yOffset
            }
        }
        if (content.showsArrow || builder.arrowCentered) {
            // The arrow points from the bubble back at the anchor's centre.
            bubble.arrowSide = position
            bubble.arrowWidth = builder.arrowOffset.takeIf { it > 0 } ?: 8
            // The arrow point is in the bubble's own coordinates: the anchor's centre minus the
            // bubble's top-left corner, or the bubble's centre when arrowCentered is set.
            bubble.anchor = if (builder.arrowCentered) PointF(bubbleWidth / 2f, bubbleHeight / 2f)
            else PointF((centerX - x).toFloat(), (centerY - y).toFloat())
        }
        if (content.showsShadow) label.elevation = 4 * label.resources.displayMetrics.density

        window.showAtLocation(parent, Gravity.NO_GRAVITY, x, y)
        popup = window
        builder.onStateChanged?.invoke(true)
        // The identity check skips the auto-hide when this window was already dismissed or
        // replaced by a later show within AUTO_HIDE_MILLIS.
        if (content.hidesItself) label.postDelayed({ if (popup === window) dismiss() }, AUTO_HIDE_MILLIS)
    }

    /**
     * The anchor is passed as the parent; the builder's anchorView, when set, still decides the
     * position.
     */
    fun showAt(anchor: View, position: TooltipPosition) = show(anchor, position)

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    companion object {
        const val AUTO_HIDE_MILLIS = 3_000L
    }
}
