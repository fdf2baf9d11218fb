/*
 * Shows a one-time-code bottom sheet for confirming a bank account change. When the view is
 * created, it requests a code through its own view model, wires the code field and the submit
 * button to submitOtp, and observes messages and loading state. submitOtp hands the code to the
 * parent ChangeBankAccountBottomSheet's view model, which sends the change request, and then
 * closes this sheet. The SMS retriever, both timers and the binding are released in onDestroyView,
 * and the parent reference in onDetach.
 */
package app.storeinfo.ui

import adapter.AppViewModelFactory
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.SessionPreferences
import sms.SmsRetrieverController as LayoutBinding
import app.storeinfo.ui.EmailOtpVerificationBinding as BrandBottomSheetBinding
import app.ui.action.DispatchLambda
import productui.BinaryCallback
import app.pin.PinTextWatcher
import app.remoteconfig.RemoteConfigStore
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import app.storeinfo.ChangeBankAccountViewModel
import app.storeinfo.ChangeBankAccountResultHandler
import app.storeinfo.GenerateOtpObserver as OtpRequestObserver
import app.util4.onThrottledClick
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.store.ChangeBankAccountRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import com.midarix.blibli.mta.R

class ChangeBankAccountOTPBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate calls this
     * factory on first access and an unset lateinit throws there.
     */
    lateinit var viewModelFactory: AppViewModelFactory
    override fun getScreenName(): String =
        "Store Info Page"

    lateinit var smsRetrieverController: LayoutBinding
    lateinit var remoteConfigStore: RemoteConfigStore
    lateinit var loginSessionRepository: SessionPreferences

    override fun getLogName(): String = "com.midarix.blibli.mta.storeinfo.view.ChangeBankAccountOTPBottomSheetFragment"

    /**
     * Set in inflateRootView and cleared in onDestroyView; the !! reads assume they run only
     * between those two calls.
     */
    var binding: BrandBottomSheetBinding? = null

    override fun inflateRootView(): View {
        binding = BrandBottomSheetBinding.inflateOtpLayout(layoutInflater)

        return binding!!.rootLinearLayout
    }

    /**
     * Uses the international title when the session marks the seller as international, and the
     * default title otherwise.
     */
    override fun getTitle(): String? =
            if (loginSessionRepository.isInternationalSeller) getString(R.string.store_info_otp_bottom_sheet_title_international) else getString(
                R.string.store_info_otp_bottom_sheet_title
            )


    var otpCountDownTimer: CountDownTimer? = null
    var countdownLinkTimer: CountDownTimer? = null
    val viewModel by viewModels<ChangeBankAccountViewModel> { viewModelFactory }
    /**
     * Holds the code that both triggers in onViewCreated pass to submitOtp; otpInput reads and
     * writes this same field.
     */
    var otp: String = ""
    var changeBankAccountBottomSheet: ChangeBankAccountBottomSheet? = null

    /** The timers (countDownTimer, linkCountdownTimer), the OTP lambda (resendTimer, popupTimer) and the code input (otpInput) use these names. */
    var countDownTimer: CountDownTimer? by this::otpCountDownTimer
    var linkCountdownTimer: CountDownTimer? by this::countdownLinkTimer
    /**
     * resendTimer and countDownTimer share the otpCountDownTimer field, and popupTimer and
     * linkCountdownTimer share countdownLinkTimer. Writing either name replaces the same timer,
     * and onDestroyView cancels whichever one is stored.
     */
    var resendTimer: CountDownTimer? by this::otpCountDownTimer
    var popupTimer: CountDownTimer? by this::countdownLinkTimer
    var otpInput: String by this::otp

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the parent is not a ChangeBankAccountBottomSheet; submitOtp then sends nothing
        // and only dismisses.
        changeBankAccountBottomSheet = parentFragment as? ChangeBankAccountBottomSheet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast expects the base class to build a BottomSheetDialog and throws
        // ClassCastException if it builds anything else.
        val sheetDialog = dialog as AppBottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheet =
                sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                // Forces the expanded state when the dialog is shown, so the sheet opens at full
                // height instead of its collapsed peek height.
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            val otpView = customAction
            // Both the watcher and the button pass the otp field to submitOtp, not the current
            // text of otpView.
            otpView.addTextChangedListener(PinTextWatcher({ submitOtp(otp) }, BinaryCallback(10, this@ChangeBankAccountOTPBottomSheetFragment, otpView)))

            val buttonOtp = campaignName
            // The button starts disabled, and the throttle ignores repeat taps within 1000 ms.
            buttonOtp.isEnabled = false
            buttonOtp.onThrottledClick(1000L) {
                submitOtp(otp)
            }
        }

        viewModel.apply {
            messages.observe(viewLifecycleOwner, observeViewModel(viewModel))
            isLoadingLiveData.observe(viewLifecycleOwner) {
                DispatchLambda(this@ChangeBankAccountOTPBottomSheetFragment, 23).invoke(it)
            }
        }
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ResumeOnLifecycleCoroutine()
        }
        // A code is requested as soon as the view exists, without any user action.
        subscribeToOtp()
    }

    /**
     * Sends the change bank account request of the parent bottom sheet with the given otp,
     * then dismisses this bottom sheet.
     *
     * @param otp The input that has been filled in the otp view.
     */
    fun submitOtp(otp: String) {
        // The request is built from the parent's stored bank data and the session username, with
        // type BANK_ACCOUNT. Its disposable belongs to the parent view model, so the call keeps
        // running after this sheet closes. Success goes to result handler kind 0, and failure goes
        // to kind 1.
        changeBankAccountBottomSheet?.let { bottomSheet ->
            bottomSheet.viewModel.run {
                val bankAccountData = bankAccountDataRequest
                val username = sessionInfo.getUsername()
                val request = ChangeBankAccountRequest(bankAccountData, username, "BANK_ACCOUNT", otp)
                addDisposable(
                    storeInfoRepository.changeBankAccount(changeBankAccountFilesCreationModel, request)
                        .withLoading(this, ErrorDisplayMode.DIALOG)
                        .subscribe(
                            { response -> ChangeBankAccountResultHandler(this, 0)(response) },
                            { error -> ChangeBankAccountResultHandler(this, 1)(error) }
                        )
                )
            }
        }
        // Dismissal does not wait for the response: it happens right after subscribing, or
        // immediately when there is no parent.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the SMS retriever and cancels both timers before dropping the binding, so no timer
        // keeps ticking after the view is gone.
        smsRetrieverController.stopSmsRetriever()
        otpCountDownTimer?.cancel()
        otpCountDownTimer = null
        countdownLinkTimer?.cancel()
        countdownLinkTimer = null
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        changeBankAccountBottomSheet = null
    }

    /** The resend link (ClickableLinkSpan kind 1, set by CountdownLinkTimer) asks for a new code. */
    fun onLinkClicked() = subscribeToOtp()

    /**
     * Requests an otp and observes the result.
     */
    fun subscribeToOtp() {
        viewModel.run {
            // Each call subscribes a new request, and nothing here disposes an earlier one,
            // including when a resend comes through onLinkClicked.
            val otpObserver = otpRepository.requestOtp()
                .withLoading(this, ErrorDisplayMode.DIALOG)
                .subscribeWith(OtpRequestObserver(this))
            addDisposable(otpObserver)
        }
    }
}
