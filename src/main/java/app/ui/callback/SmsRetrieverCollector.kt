package app.ui.callback

import app.coroutine3.SmsRepositoryImpl
import app.ui.callback.EditPhoneNumberOtpSheet as VerificationDialogFragment

/**
 * Fills the code input (otpView) with each non-empty code from the SMS retriever; empty emissions are
 * ignored.
 */
class SmsRetrieverCollector(private val verificationDialogFragment: VerificationDialogFragment) {
    suspend fun collect() {
        verificationDialogFragment.apply {
            (smsRetrieverController.smsRepository as SmsRepositoryImpl).smsEventFlow.collect {
                if(it.message.isNotEmpty()) {
                    viewBinding.otpView.apply {
                        setText(it.message)
                        requestFocus()
                    }
                }
            }
        }
    }
}
