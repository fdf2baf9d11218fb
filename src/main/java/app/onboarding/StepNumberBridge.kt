/*
 * Receives showStepNumber calls on the WebView's bridge thread. It defers StepNumberAction until
 * the view lifecycle is at least CREATED, so the view changes run on the main thread.
 */
package app.onboarding

import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope

class StepNumberBridge(private val fragment: OnboardingWebViewFragment) {
    @Suppress("UNUSED")
    @JavascriptInterface
    fun showStepNumber(data: String?) {
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            StepNumberAction(fragment, data).run()
        }
    }
}
