// Stand-in for the tooltip library's factory (the library whose builder the project holds as toast.ToastBuilder), which
// no registry here serves. Written from the project's caller (the voucher detail tab): only what it uses. The tooltip
// is a plain text bubble in a popup window above its anchor, without the library's arrow, overlay or animations.
package tooltip

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import toast.ToastBuilder

object TooltipFactory {

    /** The tooltip that [builder] describes; nothing shows until [Tooltip.show] is called. */
    @JvmStatic
    fun showTooltip(context: Context?, builder: ToastBuilder): Tooltip = Tooltip(context, builder)

    class Tooltip(private val context: Context?, private val builder: ToastBuilder) {

        private var window: PopupWindow? = null

        /**
         * Shows the builder's text above its anchor, at most the builder's offset wide (the caller passes the
         * tooltip's maximum width there); a tap outside closes it, and so does the end of the builder's duration.
         * Without an anchor nothing is shown.
         */
        fun show() {
            val anchor = builder.anchor ?: return
            val textView = TextView(context ?: anchor.context).apply {
                text = builder.text
                if (builder.offset > 0) maxWidth = builder.offset
                val padding = (8 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val popup = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
            popup.isOutsideTouchable = true
            popup.showAsDropDown(anchor, 0, -(anchor.height + textView.measuredHeight))
            window = popup
            if (builder.duration > 0L) anchor.postDelayed({ hide() }, builder.duration)
        }

        /** Closes the tooltip if it is showing. */
        fun hide() {
            window?.dismiss()
            window = null
        }
    }
}
