/*
 * Runs SmsWaitAction each time the view reaches RESUMED and cancels it when the view drops below
 * RESUMED, so collection restarts on every resume.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.onboarding.RegisterWebViewFragment

class SmsListenerStarter(private val fragment: RegisterWebViewFragment) {
    suspend fun run() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            SmsWaitAction(fragment).run()
        }
    }
}
