package app.account.ui

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.base.root.core.ui.input.otp.OTPView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * The login OTP screen's views, as LoginOtpVerificationFragment finds them in onCreateView (in that order) and
 * reads them by name.
 */
class LoginOtpVerificationBinding(
    private val root: ConstraintLayout,
    val btnVerify: Blue3Button,
    val flContainer: FragmentContainerView,
    val ivBack: ImageView,
    val errorLayout: LinearLayout,
    val otpView: OTPView,
    val tvError: TextView,
    val tvResend: TextView,
    val tvTerms: TextView,
    val tvTitle: TextView,
    val tvSubtitle: TextView,
    val tvOtpExpired: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = root
}
