/*
 * Reacts to a view model value for the OTP sheet, chosen by index. Index 0 takes the code's
 * remaining lifetime in milliseconds. When that is positive, it starts the SMS retriever, cancels
 * any running timers and starts fresh expiry and resend countdowns. Any other index takes a
 * Boolean; true shows a success toast and runs onSuccess.
 */
package app.ui.callback

import androidx.lifecycle.Observer
import app.blue3.listeners.Reloadable
import com.midarix.blibli.mta.R
import app.ui.callback.EditPhoneNumberOtpSheet as VerificationDialogFragment

class EditPhoneNumberObserver2(private val verificationDialogFragment: VerificationDialogFragment, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(index) {
            0 -> {
                // A null or non-Long value makes this cast throw; zero or a negative value starts
                // nothing.
                val remaining = value as Long
                if (remaining > 0) {
                    verificationDialogFragment.apply {
                        smsRetrieverController.startSmsRetriever()
                        val seconds = (remaining)
                        val remainingTime = seconds
                        // The old timers are cancelled first, so a repeated request leaves only
                        // the new pair writing to the texts.
                        expirationCountdown?.cancel()
                        resendCountdown?.cancel()
                        if (remainingTime != 0L) {
                            expirationCountdown = PhoneCountDownTimer(remainingTime, this, 0).apply {
                                start()
                            }
                        }
                        // The resend wait comes from remote config, separate from the code's
                        // lifetime.
                        val millisec = splashScreenRemoteConfigRepository.resendEditPhoneNumberOTPCountdown
                        resendCountdown = PhoneCountDownTimer(millisec, this, 1).apply {
                            start()
                        }
                    }
                }
            }

            else -> {
                if (value as Boolean) {
                    verificationDialogFragment.apply {
                        // With no context, neither the toast nor onSuccess runs.
                        context?.let { _context ->
                            Reloadable(_context, getString(R.string.sms_success_loc)).showToast()

                            onSuccess?.invoke()
                        }
                    }
                }
            }
        }
    }
}
