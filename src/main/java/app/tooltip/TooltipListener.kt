package app.tooltip

import android.view.View

/** Told what the user does with a tooltip panel (FocusPanelView): dismiss it, tap its target or a page indicator, step on. */
interface TooltipListener {

    fun onDismiss()

    fun onTargetClick(view: View)

    fun onIndicatorClick(index: Int)

    /** The step navigation's next button (a panel built with a step index: OnboardingBinding.buildTapTarget); nothing by default. */
    fun onNext() {}

    /** The step navigation's back button; nothing by default. */
    fun onPrevious() {}

    /** The step navigation's skip/done button; nothing by default. */
    fun onDone() {}
}
