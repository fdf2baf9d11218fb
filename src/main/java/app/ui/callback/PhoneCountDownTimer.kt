/*
 * A one-second countdown for the OTP sheet whose index picks its text. Index 0 writes the code's
 * expiry time into resendOtpText and, when done, shows the resend prompt. Any other index writes
 * the resend wait into footerText and, when done, turns the footer's tail into a link. On finish,
 * each timer clears its own reference on the sheet, expirationCountdown or resendCountdown.
 */
package app.ui.callback

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.ui.binding.ClickableLinkSpan
import app.util4.NumberFormatUtils
import com.midarix.blibli.mta.R
import app.ui.callback.EditPhoneNumberOtpSheet as VerificationDialogFragment

class PhoneCountDownTimer(millisInFuture: Long, val verificationDialogFragment: VerificationDialogFragment, val index: Int) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        when(index) {
            0 -> {
                // Worked case: 125,400 ms gives 125 s, so the template receives minutes 2 and
                // seconds 5.
                val totalSeconds = millisUntilFinished / 1000
                val hours = (totalSeconds / 3600)
                val minutes = (totalSeconds / 60) % 60
                val seconds = (totalSeconds) % 60

                val hour = NumberFormatUtils.padTwoDigits(hours)
                val minute = NumberFormatUtils.padTwoDigits(minutes)
                val second = NumberFormatUtils.padTwoDigits(seconds)

                verificationDialogFragment.apply {
                    val text = getString(R.string.otp_expired, minute, second)
                    (viewBinding.resendOtpText as TextView).text = text
                }
            }

            else -> {
                // The same split as index 0; only the string and the target view differ.
                val totalSeconds = millisUntilFinished / 1000
                val hours = (totalSeconds / 3600)
                val minutes = (totalSeconds / 60) % 60
                val seconds = (totalSeconds) % 60

                val hour = NumberFormatUtils.padTwoDigits(hours)
                val minute = NumberFormatUtils.padTwoDigits(minutes)
                val second = NumberFormatUtils.padTwoDigits(seconds)
                verificationDialogFragment.apply {
                    val text = getString(R.string.countdown_send_message_loc, minute, second)
                    (viewBinding.footerText as TextView).text = text
                }
            }
        }
    }

    override fun onFinish() {
        when(index) {
            0 -> {
                val text = verificationDialogFragment.getString(R.string.resend_otp)
                (verificationDialogFragment.viewBinding.resendOtpText as TextView).text = text
                // Cleared so that the observer's next cancel finds no finished timer.
                verificationDialogFragment.expirationCountdown = null
            }
            else -> {
                verificationDialogFragment.apply {
                    val text = getString(R.string.footer_otp)
                    val spannable: Spannable = SpannableString(text)
                    // The link runs from two characters after the first "?" to the end. For "ab?
                    // cd", the ? is at 2 and the span covers "cd" from 4. LinkMovementMethod is
                    // set below so taps on the span are handled.
                    spannable.setSpan(
                        ClickableLinkSpan(this, 2),
                        text.indexOf("?") + 2,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    (viewBinding.footerText as TextView).text = spannable
                    (viewBinding.footerText as TextView).movementMethod = LinkMovementMethod.getInstance()
                    resendCountdown = null
                }
            }
        }
    }
}
