package app.tooltip

import android.view.View

/** Told what the user does with a tooltip panel (FocusPanelView): dismiss it, tap its target or a page indicator. */
interface TooltipListener {

    fun onDismiss()

    fun onTargetClick(view: View)

    fun onIndicatorClick(index: Int)
}
