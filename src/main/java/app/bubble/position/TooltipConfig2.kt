/*
 * Carries the settings a TooltipPopup reads once in its constructor: fixed style and size values
 * plus the text, anchor, spacing, offset and alignment set by the caller.
 */
package app.bubble.position

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.view.View

class TooltipConfig2(context: Context) {

    /**
     * Converts 250 dp to pixels and rounds by adding 0.5 before truncating; at density 2.0 this
     * gives 500.5, which becomes 500.
     */
    val maxWidth = (250f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    val styleResId = 2132017465

    val attrResId = 2130968576

    val touchable = true

    var text: CharSequence? = null
    var anchorView: View? = null
    var focusable = false
    var spacing = 0f
    var anchorOffset = Point(0, 0)
    var alignment = ClosePolicy.DEFAULT
}
