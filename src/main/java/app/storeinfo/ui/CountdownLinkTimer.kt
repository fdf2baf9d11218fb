/*
 * Counts down until a link may be used again and, on each one-second tick, writes the time left
 * into one of two screens chosen by screenName. EMAIL writes into an AddEditProductSuspendAction's
 * linkText and, at the end, turns part of that text into a tappable span. LOGIN writes into a
 * LoginOtpVerificationFragment's tvResend and, at the end, asks that fragment to set its
 * hyperlink. The fragment passed in must be of the type its screenName expects, because each
 * branch casts it.
 */
package app.storeinfo.ui

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.fragment.app.Fragment
import app.account.ui.LoginOtpVerificationFragment
import app.ui.binding.ClickableLinkSpan
import app.util4.NumberFormatUtils
import com.midarix.blibli.mta.R

/**
 * The first constructor argument is the total run time handed to CountDownTimer; the tick interval
 * is fixed at 1000 ms.
 */
class CountdownLinkTimer(
    countDownInterval: Long,
    private val fragment: Fragment,
    private val screenName: CountdownLinkTimer.ScreenName
) : CountDownTimer(countDownInterval, 1000) {

    enum class ScreenName {EMAIL, LOGIN}
    override fun onFinish() {
        when (screenName) {

            ScreenName.EMAIL -> {
                val ssbString = fragment.getString(R.string.resend_verification_email)
                val spannableString = SpannableString(ssbString)
                // The link covers the text from two characters past the first '?' to the end. For
                // "Ab? Cd" the '?' is at index 2, so the span starts at index 4.
                spannableString.setSpan(
                    // Kind 1: a tap calls onLinkClicked, which resends the code to the email field's address.
                    ClickableLinkSpan((fragment as AddEditProductSuspendAction), 1),
                    (ssbString).indexOf("?") + 2,
                    ssbString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                fragment.binding!!.linkText.text = spannableString
                // LinkMovementMethod is what lets the span receive taps.
                fragment.binding!!.linkText.movementMethod = LinkMovementMethod.getInstance()
                fragment.linkCountdownTimer = null
            }

            else->{
                (fragment as LoginOtpVerificationFragment).setHyperlink()
            }
        }


    }

    @SuppressLint("StringFormatInvalid")
    override fun onTick(millisUntilFinished: Long) {

        when (screenName) {

            ScreenName.EMAIL -> {
                // For 3 725 000 ms left this gives 3725 s, then 1 hour with 125 s remaining, then
                // 2 minutes and 5 seconds; only the minutes and seconds go into the text.
                var secondsUntilFinished = millisUntilFinished / 1000
                val hours = secondsUntilFinished / 3600
                secondsUntilFinished %= 3600
                val minutes = secondsUntilFinished / 60
                secondsUntilFinished %= 60
                val seconds = secondsUntilFinished

                val hoursFormatted = NumberFormatUtils.padTwoDigits(hours)
                val minutesFormatted = NumberFormatUtils.padTwoDigits(minutes)
                val secondsFormatted = NumberFormatUtils.padTwoDigits(seconds)

                (fragment as AddEditProductSuspendAction).binding!!.linkText.text = fragment.getString(
                    R.string.resend_verification_email_in_x_sec,
                    minutesFormatted, secondsFormatted
                )
            }
            else->{
                var secondsUntilFinished = millisUntilFinished / 1000
                val hours = secondsUntilFinished / 3600
                secondsUntilFinished %= 3600
                val minutes = secondsUntilFinished / 60
                secondsUntilFinished %= 60
                val seconds = secondsUntilFinished

                NumberFormatUtils.padTwoDigits(hours)
                val minutesFormatted = NumberFormatUtils.padTwoDigits(minutes)
                val secondsFormatted = NumberFormatUtils.padTwoDigits(seconds)

                (fragment as LoginOtpVerificationFragment).binding!!.tvResend.text=fragment.getString(R.string.resend_otp_in_seconds,
                    minutesFormatted, secondsFormatted)
            }
        }

    }

}
