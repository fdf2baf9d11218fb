package tutorial

import android.view.View

/**
 * Callbacks of a step-by-step tutorial (coach mark) shown over a screen. Each callback does
 * nothing unless the screen overrides it.
 */
interface TutorialListener {
    /** The highlighted target itself was tapped. */
    fun onTargetClicked(view: View) {}

    /** The tutorial's close button was tapped. */
    fun onCloseClick(view: View) {}

    fun onPrevious() {}

    fun onNext() {}

    fun onSkip() {}

    fun onPageSelected(position: Int) {}

    /** The tutorial went away without an explicit action. */
    fun onDismiss() {}
}
