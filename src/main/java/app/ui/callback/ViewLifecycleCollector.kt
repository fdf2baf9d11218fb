/*
 * Runs SmsRetrieverCollector while the sheet's view is resumed, cancelling it on pause and
 * restarting it on resume; collect suspends until the view lifecycle is destroyed.
 */
package app.ui.callback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.callback.EditPhoneNumberOtpSheet as VerificationDialogFragment

class ViewLifecycleCollector(private val verificationDialogFragment: VerificationDialogFragment) {
    suspend fun collect() {
        verificationDialogFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            SmsRetrieverCollector(verificationDialogFragment).collect()
        }
    }
}
