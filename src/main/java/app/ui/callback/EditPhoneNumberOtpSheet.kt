/*
 * Shows a bottom sheet where a one-time code is entered to confirm a phone number change.
 * onViewCreated reads the phone, email and country code from the arguments, picks email or phone
 * verification and builds the ui model. It then starts the SMS retriever, the view-model
 * observers, the code input listener and the countdown timers, in that order. The view model is
 * shared with the parent fragment, and onDestroyView stops the retriever and timers and drops the
 * callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.callback

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import sms.SmsRetrieverController as SmsRetrieverLayoutBinding
import adapter.AppViewModelFactory as ViewModelFactory
import productui.BinaryCallback as LambdaDispatcher
import app.product.ui.TypedCallbackObserver
import app.storeinfo.EditPhoneNumberOtpViewModel
import app.storeinfo.ui.BottomSheetShowListener
import app.encoding.toEncodedString
import app.ui.action.DispatchLambda
import app.ui.binding6.OtpFormBinding as LayoutBinding
import app.util4.longOrZero
import app.util4.setVisible
import analytics.SessionPreferences
import analytics.cloudbridge.ComposeAndPushHelper
import app.phone.maskPhoneNumber
import app.config2.SplashScreenConfigPreferences
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.storeinfo.R
import com.midarix.blibli.mta.storeinfo.model.EditPhoneNumberUiModel
import kotlinx.coroutines.launch

class EditPhoneNumberOtpSheet : BaseBottomSheetFragment() {

    /**
     * The injected lateinit fields must be assigned before the view is created; reading one that
     * is unset throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var splashScreenRemoteConfigRepository: SplashScreenConfigPreferences
    lateinit var loginSessionRepository: SessionPreferences
    lateinit var viewBinding: LayoutBinding
    /**
     * Scoped to the parent fragment, so the parent and the sheet share one instance;
     * requireParentFragment throws IllegalStateException when the sheet has no parent fragment.
     */
    val viewModel: EditPhoneNumberOtpViewModel by viewModels(
        ownerProducer = { parentFragment ?: requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )
    /**
     * Started in onViewCreated and stopped in onDestroyView, so it must be set before the view is
     * created.
     */
    lateinit var smsRetrieverController: SmsRetrieverLayoutBinding
    lateinit var phoneNumber: String
    lateinit var picEmail: String
    lateinit var countryPhoneCode: String
    /**
     * Set only in onViewCreated, to "EMAIL" or "PHONE"; otpType reads it, so otpType throws if
     * read earlier.
     */
    lateinit var verificationType: String


    /**
     * Both timers are created in setupInitialState, then cancelled and nulled in onDestroyView, so
     * a recreated view starts new ones.
     */
    var expirationCountdown: PhoneCountDownTimer? = null
    var resendCountdown: PhoneCountDownTimer? = null

    var otpInput: String = ""
    var otpCallback: com.midarix.blibli.mta.base.root.core.base.BaseFragment? = null
    var otpResult: app.util4.CompletionListener? = null
    /** Set by the host: run when the code is verified (EditPhoneNumberObserver2), and with "" when the sheet closes unverified (EditPhoneNumberAction). */
    var onSuccess: (() -> Unit)? = null
    var onResult: ((String) -> Unit)? = null
    var actionCallback: (() -> Any)? = null
    var uiModel: EditPhoneNumberUiModel? = null
    /** The verify button's action (CloseIconClickListener kind 11) reads these two under these names; uiModel is set in onViewCreated. */
    val otpType: String get() = verificationType
    /**
     * The !! throws NullPointerException if this is read before onViewCreated has built the model.
     */
    val editPhoneNumberUiModel: EditPhoneNumberUiModel get() = uiModel!!

    override fun getPageTitle(): String = getString(2131952223)

    override fun getScreenName(): String = "Change Phone Number Page"

    override fun getLogName(): String = "com.midarix.blibli.mta.storeinfo.view.impl.EditPhoneNumberOTPBottomSheetFragment"

    override fun getHeaderTitle(): String = getString(R.string.storeinfo_verify_otp)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast assumes the base class builds a BottomSheetDialog; any other Dialog throws
        // ClassCastException here.
        dialog.setOnShowListener(BottomSheetShowListener(dialog as com.google.android.material.bottomsheet.BottomSheetDialog, 2))
        return dialog
    }

    override fun createContentView(): View {
        // The binding is created here, before onViewCreated, which writes to its views.
        viewBinding = LayoutBinding.bindOtpForm(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments, or no arguments at all, become empty strings rather than null.
        phoneNumber = arguments?.getString("PHONE_NUMBER").orEmpty()
        picEmail = arguments?.getString("PIC_EMAIL").orEmpty()
        countryPhoneCode = arguments?.getString("COUNTRY_PHONE_CODE").orEmpty()

        // Email is used when the country code is not Indonesian or the session is an international
        // seller; only an Indonesian code for a non-international seller gets phone verification.
        if (ComposeAndPushHelper.isNotIndonesiaCode(countryPhoneCode) || loginSessionRepository.isInternationalSeller) {
            viewBinding.descriptionText.text = getString(R.string.storeinfo_your_pic_otp, app.helper.maskEmail(picEmail))
            verificationType = "EMAIL"
        } else {
            // The country code and number are joined before masking and a "+" is put in front,
            // e.g. "62" and "812..." are masked as the one string "62812...".
            viewBinding.descriptionText.text =
                getString(
                    R.string.storeinfo_your_pic_otp,
                    "+${maskPhoneNumber(countryPhoneCode + phoneNumber)}"
                )
            verificationType = "PHONE"
        }

        // The joined value feeds both phoneNumber and, encoded, encodedPhoneNumber; the email is
        // encoded as given.
        val maskedPhone = ComposeAndPushHelper.joinCountryCode(phoneNumber, countryPhoneCode)
        val countryCode = countryPhoneCode
        uiModel = EditPhoneNumberUiModel(
            phoneNumber = maskedPhone,
            countryPhoneCode = countryCode,
            encodedPhoneNumber = maskedPhone.toEncodedString(),
            encodedDestinationEmail = picEmail.toEncodedString()
        )

        // Registered after verificationType and uiModel are set, so the action's reads of otpType
        // and editPhoneNumberUiModel don't throw.
        viewBinding.actionButton.setOnClickListener(app.product.ui.CloseIconClickListener(this, 11))

        setupSmsRetriever()
        setupObservers()
        setupOtpInput()
        setupInitialState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping the retriever and timers ends their work along with the view; clearing the
        // callbacks drops their references to the host.
        smsRetrieverController.stopSmsRetriever()
        expirationCountdown?.cancel()
        expirationCountdown = null
        resendCountdown?.cancel()
        resendCountdown = null
        otpCallback = null
        otpResult = null
    }

    private fun setupSmsRetriever() {
        smsRetrieverController.startSmsRetriever()
    }

    private fun setupObservers() {
        // Each observer is tied to viewLifecycleOwner, so it detaches when the view is destroyed
        // and is added again if the view is recreated.
        viewModel.timerSeconds.observe(viewLifecycleOwner, EditPhoneNumberObserver2(this, 0))
        viewModel.errorMessage.observe(viewLifecycleOwner, EditPhoneNumberObserver2(this, 1))
        viewModel.verifyResult.observe(viewLifecycleOwner, TypedCallbackObserver(16, DispatchLambda(this, 26)))


        viewModel.messages.observe(viewLifecycleOwner, observeViewModel(viewModel))

        // Assigned here rather than at declaration, so it stays null until onViewCreated has run.
        actionCallback = EditPhoneNumberAction(this, 2)

        // The collection runs in the view's lifecycle scope and is cancelled together with the
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            ViewLifecycleCollector(this@EditPhoneNumberOtpSheet).collect()
        }
    }

    private fun setupOtpInput() {
        // The key listener is built with otpView and paired with EditPhoneNumberAction kind 1 in a
        // single PinTextWatcher on that same view.
        val otpViewKeyListener = LambdaDispatcher(11, this, viewBinding.otpView)

        viewBinding.otpView.addTextChangedListener(
            app.pin.PinTextWatcher(
                EditPhoneNumberAction(this, 1),
                otpViewKeyListener
            )
        )
    }

    private fun setupInitialState() {
        // A missing EXPIRATION_TIME, or no arguments at all, gives 0, and then no expiry countdown
        // is started.
        val expirationTime = arguments?.getLong("EXPIRATION_TIME").longOrZero()
        if (expirationTime != 0L) {
            expirationCountdown = PhoneCountDownTimer(expirationTime, this, 0).also { it.start() }
        }

        // The resend countdown always starts, with its length taken from remote config rather than
        // from the arguments.
        val resendOtpCountdownTime = splashScreenRemoteConfigRepository.resendEditPhoneNumberOTPCountdown
        resendCountdown = PhoneCountDownTimer(resendOtpCountdownTime, this, 1).also { it.start() }
    }

    fun showOtpError(message: String) {
        // When the fragment is detached, context is null and nothing is shown.
        context?.let { ctx ->
            val colorError = ContextCompat.getColor(ctx, R.color.store_profile_form_stroke_error)
            // Marks the code field with the error stroke colour, then shows the message below it.
            viewBinding.otpView.setLineColor(
                colorError,
                true
            )

            viewBinding.errorText.text = message
            viewBinding.errorText.setVisible()
        }
    }
}
