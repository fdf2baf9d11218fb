package app.storeinfo.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.ui.input.otp.OTPView

/**
 * Binding of the store-data-change OTP sheet (ChangeBankAccountOTPBottomSheetFragment, which the timers name
 * AddEditProductSuspendAction): the code input, the countdown and resend texts, the resend link and the verify
 * button (BrandBottomSheetBinding's OTP kind: a LinearLayout root, the button, the code view and three texts).
 */
class EmailOtpVerificationBinding(
    private val rootView: LinearLayout,
    val otpView: OTPView,
    val timerText: TextView,
    val resendText: TextView,
    val linkText: TextView,
    val btnVerify: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /** The names the sheet reads: its root, its code view and its verify button. */
    val rootLinearLayout: LinearLayout get() = rootView
    val customAction: OTPView get() = otpView
    val campaignName: Button get() = btnVerify

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): EmailOtpVerificationBinding =
            bind(inflater.inflate(R.layout.bottom_sheet_email_otp_verification, null, false))

        @JvmStatic
        fun inflateOtpLayout(inflater: LayoutInflater): EmailOtpVerificationBinding = inflate(inflater)

        @JvmStatic
        fun bind(view: View): EmailOtpVerificationBinding {
            val root = view as LinearLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return EmailOtpVerificationBinding(
                root, find(R.id.otpView), find(R.id.timerText), find(R.id.resendText),
                find(R.id.linkText), find(R.id.btnVerify)
            )
        }
    }
}
