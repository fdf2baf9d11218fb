package app.bubble

import android.view.ViewTreeObserver
import app.bubble.position.TooltipPopup

/**
 * Pre-draw listener that the tooltip popup registers on its anchor when it follows it. Kind 1
 * (target: the [TooltipPopup]): before each frame the anchor's place on screen is compared with
 * the last one seen, and the popup is moved by the difference, so it stays by its anchor.
 */
class PreDrawListener(val target: Any, val kind: Int) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        if (kind == 1) {
            val popup = target as TooltipPopup
            val anchor = popup.anchorRef?.get()
            if (popup.hasAnchor && anchor != null && popup.showing) {
                val location = popup.scratchLocation
                anchor.getLocationOnScreen(location)
                val last = popup.anchorLocation
                if (last == null) {
                    popup.anchorLocation = intArrayOf(location[0], location[1])
                } else if (last[0] != location[0] || last[1] != location[1]) {
                    popup.moveBy((location[0] - last[0]).toFloat(), (location[1] - last[1]).toFloat())
                    last[0] = location[0]
                    last[1] = location[1]
                }
            }
        }
        // The frame is always drawn.
        return true
    }
}
