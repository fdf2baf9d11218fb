package app.ui.binding6

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.ui.input.otp.OTPView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * Binding of the OTP form sheet (app.ui.callback.EditPhoneNumberOtpSheet): where the code went
 * (descriptionText), the code input (otpView), its error (errorText), the expiry or resend text
 * (resendOtpText), the footer with the resend link (footerText) and the verify button
 * (actionButton: CloseIconClickListener kind 11 verifies the code).
 */
class OtpFormBinding private constructor(
    private val rootView: ConstraintLayout,
    val descriptionText: TextView,
    val otpView: OTPView,
    val errorText: TextView,
    val resendOtpText: TextView,
    val footerText: TextView,
    val actionButton: View,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    /** The names the code-input callback (BinaryCallback kind 11) reads: the verify button and the error text. */
    val btnVerify: Blue3Button get() = actionButton as Blue3Button
    val tvErrorText: TextView get() = errorText

    companion object {
        @JvmStatic
        fun bindOtpForm(inflater: LayoutInflater): OtpFormBinding {
            val root = inflater.inflate(R.layout.bottom_sheet_otp_form, null, false) as ConstraintLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return OtpFormBinding(
                root, find(R.id.descriptionText), find(R.id.otpView), find(R.id.errorText),
                find(R.id.resendOtpText), find(R.id.footerText), find(R.id.actionButton)
            )
        }
    }
}
