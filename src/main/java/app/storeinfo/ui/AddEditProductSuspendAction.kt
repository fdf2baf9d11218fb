package app.storeinfo.ui

import android.view.View
import androidx.fragment.app.viewModels
import adapter.AppViewModelFactory
import app.encoding.toEncodedString
import app.storeinfo.EditPhoneNumberOtpViewModel
import app.storeinfo.GenerateOtpCallback
import app.util.AppUtils
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.profile.GenerateOTPRequest
import sms.SmsRetrieverController

/**
 * The email / phone OTP verification sheet: OtpCountDownTimer writes its countdown and resend texts,
 * CountdownLinkTimer its resend-email link (a ClickableLinkSpan of kind 1, which calls [onLinkClicked]),
 * and SmsRetrieverStartCoroutine fills the code from the SMS retriever. Like the phone-number OTP sheet
 * (EditPhoneNumberOtpSheet) it shares the parent fragment's EditPhoneNumberOtpViewModel.
 */
class AddEditProductSuspendAction : BaseBottomSheetFragment() {

    lateinit var viewModelFactory: AppViewModelFactory
    lateinit var smsRetrieverController: SmsRetrieverController

    val viewModel: EditPhoneNumberOtpViewModel by viewModels(
        ownerProducer = { parentFragment ?: requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    var binding: EmailOtpVerificationBinding? = null
    var countDownTimer: OtpCountDownTimer? = null
    var linkCountdownTimer: CountdownLinkTimer? = null
    var otpInput: String = ""

    override fun getLogName(): String = "app.storeinfo.ui.AddEditProductSuspendAction"

    override fun createContentView(): View =
        EmailOtpVerificationBinding.inflate(layoutInflater).also { binding = it }.root

    /** The resend link of the email countdown: a new code goes to the address in the email field. */
    fun onLinkClicked() {
        resendEmailVerificationCode(binding?.emailEt?.text.toString())
    }

    /** Requests a new email code, as the phone-number OTP sheet's resend link does for an EMAIL verification. */
    fun resendEmailVerificationCode(emailId: String) {
        val request = GenerateOTPRequest("EMAIL", emailId.toEncodedString())
        val observer = AppUtils.withLoading(
            viewModel.profileRepo.businessPartnerApi.requestOtp(request),
            viewModel,
            ErrorDisplayMode.DIALOG
        ).subscribeWith(GenerateOtpCallback(viewModel))
        viewModel.addDisposable(observer)
    }

    /** The timers are cancelled so that their ticks can't reach a destroyed view. */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        countDownTimer = null
        linkCountdownTimer?.cancel()
        linkCountdownTimer = null
        binding = null
    }
}
