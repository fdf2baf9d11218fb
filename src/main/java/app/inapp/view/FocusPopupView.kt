package app.inapp.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.tooltip.TooltipListener
import app.tour.FocusPanelView
import bliklanmenu.TaskMenuListener

/**
 * A focus tooltip over one anchor view: the tour's dimming panel (FocusPanelView) with a title, a text and a done button.
 * [defaultTooltip] builds the one-button form the web screens show; the done button reports to its callback and closes it.
 */
class FocusPopupView(val panel: FocusPanelView) {

    /** Told when the tooltip's action button is clicked. */
    interface ActionButtonListener {
        fun onClick()
    }

    fun show() {
        panel.show()
    }

    fun dismiss() {
        panel.dismiss()
    }

    /** The back key closes the tooltip. */
    fun onBackPressed() {
        panel.dismiss()
    }

    fun performClick(): Boolean = panel.performClick()

    companion object {

        /**
         * A tooltip anchored on [anchor] that only the done button closes; [doneButtonMargin] (pixels) goes round that button.
         * Clicking it tells [actionCallback], with the anchor.
         */
        @JvmStatic
        fun defaultTooltip(
            context: Context,
            anchor: View,
            title: String,
            desc: String,
            btnText: String,
            doneButtonMargin: Int,
            actionCallback: TaskMenuListener,
        ): FocusPopupView {
            val panel = FocusPanelView(context, anchor)
            panel.setTitle(title)
            panel.setContentText(desc)
            panel.setActionButtonText(btnText)
            (panel.tooltip.actionButton.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.setMargins(doneButtonMargin, doneButtonMargin, doneButtonMargin, doneButtonMargin)
            panel.dismissTrigger = "DONE_BUTTON"
            panel.listener = object : TooltipListener {
                override fun onDismiss() {}

                override fun onTargetClick(view: View) {
                    actionCallback.showTaskMenuTutorial(view)
                }

                override fun onIndicatorClick(index: Int) {}
            }
            return FocusPopupView(panel)
        }
    }
}
