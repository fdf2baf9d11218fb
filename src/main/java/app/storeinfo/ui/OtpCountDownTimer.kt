/*
 * Counts down and routes each tick and the finish according to what was passed in. With an
 * AddEditProductSuspendAction it writes the time left into timerText and resendText; at the end it
 * shows the resend text and clears the fragment's countDownTimer. With a
 * LoginOtpVerificationFragment it writes into tvError, and at the end it resends the OTP.
 * Otherwise it reports to the given MutableState and callbacks. Each constructor fills only its
 * own fields, and the branch taken depends on the runtime type of _fragment.
 */
package app.storeinfo.ui

import android.annotation.SuppressLint
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import app.account.ui.LoginOtpVerificationFragment
import app.countdown.CountDownState
import app.util4.NumberFormatUtils
import com.midarix.blibli.mta.lib.model.OtpModel
import com.midarix.blibli.mta.R

class OtpCountDownTimer : CountDownTimer {

    // Otp count down timer for email & phone verification
    constructor(
        countDownInterval: Long,
        fragment: Fragment,
        phoneNumber: String?,
        previousString: String?
    ) : super(countDownInterval, 1000) {
        // The argument named countDownInterval is the total run time given to CountDownTimer;
        // ticks come every 1000 ms.
        _fragment = fragment
        _phoneNumber = phoneNumber
        _previousString = previousString
    }

    // Otp count down timer for login verification
    constructor(
        millisInFuture: Long,
        fragment: LoginOtpVerificationFragment,
        resendOtpModel: OtpModel,
        contactOtpModel: OtpModel
    ) : super(millisInFuture, 1000) {
        _fragment = fragment
        _resendOtpModel = resendOtpModel
        _contactOtpModel = contactOtpModel
    }

    /**
     * These initializers run before any constructor body, so each constructor's assignments stick.
     * Fields a constructor leaves out stay null or keep their no-op value.
     */
    private  var _fragment: Fragment?=null;
    private  var _phoneNumber: String?=null;
    private  var _previousString: String?=null;
    private  var _resendOtpModel: OtpModel?=null;
    private  var _contactOtpModel: OtpModel?=null;
    private  var _onFinish: ()->Unit={};
    private  var _onTicker: (CountDownState)->Unit={};
    private  var _currentTime: MutableState<Long>?=null;

    // Count down reporting to the given state and callbacks
    constructor(millisInFuture: Long, countDownInterval: Long, onTicker: (CountDownState)->Unit, currentMutableTime: MutableState<Long>, onFinish: ()->Unit):super(millisInFuture, countDownInterval) {
        _onFinish = onFinish
        _onTicker = onTicker
        _currentTime = currentMutableTime
    }

    override fun onFinish() {

        when {

            // a) otp count down timer for email & phone verification scenario
            _fragment is AddEditProductSuspendAction -> {
                val fragment = _fragment as AddEditProductSuspendAction
                // timerText becomes the phone number, a full stop, and the resend text.
                fragment.binding!!.timerText.text = "$_phoneNumber. ${fragment.getString(R.string.resend_otp)}"
                fragment.binding!!.resendText.text = fragment.getString(R.string.resend_otp)
                fragment.countDownTimer = null
            }
            // On login, the finish resends the OTP to _resendOtpModel's identifier, which only the
            // login constructor sets.
            _fragment is LoginOtpVerificationFragment -> {
                (_fragment as LoginOtpVerificationFragment).resendOtp(_resendOtpModel!!.identifierValue)
            }

            // b) count down with state and callbacks
            else -> {
                // Only the third constructor supplies a real callback; with the other constructors
                // this is the default no-op.
                _onFinish.invoke()
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun onTick(millisUntilFinished: Long) {

        when {

            // a) otp count down timer for email & phone verification scenario
            _fragment is AddEditProductSuspendAction -> {
                val fragment = _fragment as AddEditProductSuspendAction
                var secondsUntilFinished = millisUntilFinished / 1000
                val hours = secondsUntilFinished / 3600
                secondsUntilFinished %= 3600
                val minutes = secondsUntilFinished / 60
                secondsUntilFinished %= 60
                val seconds = secondsUntilFinished

                // Formatting the remaining time
                val hoursFormatted = NumberFormatUtils.padTwoDigits(hours)
                val minutesFormatted = NumberFormatUtils.padTwoDigits(minutes)
                val secondsFormatted = NumberFormatUtils.padTwoDigits(seconds)

                // For 3 725 000 ms left, this text gets 01, 02 and 05 after _previousString, while
                // resendText below gets 62 and 05.
                fragment.binding!!.timerText.text = "$_previousString ${
                    fragment.getString(
                        R.string.stock_info_verification_deadline_text,
                        hoursFormatted, minutesFormatted, secondsFormatted
                    )
                }"
                // Only minutes and seconds go into this text. The hours are counted into the minutes.
                fragment.binding!!.resendText.text = fragment.getString(
                    R.string.your_otp_verification_closses_within_time_text,
                    NumberFormatUtils.padTwoDigits(hours * 60 + minutes), secondsFormatted
                )
            }

            ( _fragment is LoginOtpVerificationFragment)-> {
                val fragment = _fragment as LoginOtpVerificationFragment
                var secondsUntilFinished = millisUntilFinished / 1000
                val hours = secondsUntilFinished / 3600
                secondsUntilFinished %= 3600
                val minutes = secondsUntilFinished / 60
                secondsUntilFinished %= 60
                val seconds = secondsUntilFinished

                // Formatting the remaining time
                val hoursFormatted = NumberFormatUtils.padTwoDigits(hours)
                val minutesFormatted = NumberFormatUtils.padTwoDigits(minutes)
                val secondsFormatted = NumberFormatUtils.padTwoDigits(seconds)

                // The error text carries the masked contact from _contactOtpModel, which only the
                // login constructor sets, followed by the hours, minutes and seconds.
                fragment.binding!!.tvError.text = "${
                    fragment.getString(
                        R.string.otp_wrong_text,
                        fragment.maskContact(_contactOtpModel!!.identifierValue),
                        hoursFormatted,minutesFormatted,secondsFormatted

                    )
                }"
            }

            //b) count down with state and callbacks
            else -> {
                // The state is written before the callback runs, so a callback that reads it sees
                // this tick's value; only the third constructor sets _currentTime.
                _currentTime!!.value = millisUntilFinished;
                _onTicker.invoke(CountDownState(millisUntilFinished));
            }

        }
    }
}
