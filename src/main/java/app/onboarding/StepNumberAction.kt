/*
 * Mirrors the page's step number onto the screen. Null hides the title and lets the help menu
 * show. Any other text, even empty, becomes the visible title.
 */
package app.onboarding

import app.util4.setGone
import app.util4.setVisible

class StepNumberAction(
    private val fragment: OnboardingWebViewFragment,
    private val data: String?
) {
    fun run() {
        fragment.stepNumberMissing = data == null
        // Invalidating the menu rebuilds it so onCreateOptionsMenu reads the new flag.
        fragment.activity?.invalidateOptionsMenu()

        if (fragment.stepNumberMissing) {
            fragment.binding!!.titleView.setGone()
        } else {
            fragment.binding!!.titleView.setVisible()
            fragment.binding!!.titleView.text = data
        }
    }

}
