package app.tooltip

import android.view.View

/** A screen that can show a tooltip at [view] with the string resource [text]. */
interface ImageLoader {
    fun showTooltip(view: View, text: Int)
}
