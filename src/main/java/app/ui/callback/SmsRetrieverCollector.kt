package app.ui.callback

import app.ui.callback.EditPhoneNumberOtpSheet as VerificationDialogFragment

/**
 * Fills the first PIN view with each non-empty code from the SMS receiver; empty emissions are
 * ignored.
 */
class SmsRetrieverCollector(private val verificationDialogFragment: VerificationDialogFragment) {
    suspend fun collect() {
        verificationDialogFragment.apply {
            smsRetrieverController.smsReceiver.smsEventFlow.collect {
                if(it.isNotEmpty()) {
                    viewBinding.pinInput.pinView1.apply {
                        setText(it)
                        requestFocus()
                    }
                }
            }
        }
    }
}
