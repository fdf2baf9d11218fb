/*
 * Runs the login code-verification screen. onCreateView builds a binding from the inflated layout.
 * onViewCreated wires the code input, back and verify buttons, legal links and resend link, sends
 * a code, and observes the view model's LiveData. Every handler reaches views through the nullable
 * binding, so they depend on onCreateView having run and stop working once onDestroyView clears
 * it. Both a typed full code and the verify button lead to verifyOtp; status updates rewrite the
 * title with a masked contact, errors show the error row, and an accepted code hands off to the
 * hosting login activity's session events.
 */
package app.account.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.Tracker
import app.account.ui.LoginOtpVerificationBinding as MultiLayoutBinding
import app.config2.SellerMobileSharedConfig as CommonConfigSharedPreference
import app.account.ui.ContactUsFooterFragment as LoginHelpFragment
import navigation.Navigator
import app.phone.maskPhoneNumber
import app.pin.PinTextWatcher
import analytics.SessionPreferences as LoginSessionRepository
import sms.SmsRetrieverController
import app.storeinfo.ui.CountdownLinkTimer
import app.storeinfo.ui.OtpCountDownTimer
import app.helper.maskEmail
import app.util4.onThrottledClick
import app.util4.setVisible
import app.user.viewmodel.OtpVerificationViewModel
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.BaseFragment as BaseScreenFragment
import com.midarix.blibli.mta.base.root.core.ui.input.otp.OTPView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import kotlinx.coroutines.launch
import com.midarix.blibli.mta.R

class LoginOtpVerificationFragment : BaseScreenFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! read elsewhere relies
     * on running inside that window.
     */
    var binding: MultiLayoutBinding? = null
    /**
     * Both timers are cancelled and cleared in onDestroyView, so no countdown keeps running after
     * the view is gone.
     */
    var resendTimer: OtpCountDownTimer? = null
    var expiryTimer: CountdownLinkTimer? = null

    /**
     * These lateinit fields are filled by the injector call in onAttach; reading any of them
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var tracker: Tracker
    lateinit var commonConfigSharedPreference: CommonConfigSharedPreference
    lateinit var navigator: Navigator
    lateinit var loginSessionRepository: LoginSessionRepository
    lateinit var smsRetrieverController: SmsRetrieverController

    /** From the app's view-model factory (the view model takes constructor arguments). */
    val otpViewModel: OtpVerificationViewModel by viewModels {
        (requireActivity().application as com.midarix.blibli.mta.AppController).getApplicationComponent().viewModelFactory()
    }

    /**
     * Cache for maskContact: empty until the first non-blank mask is computed, then returned for
     * every later contact.
     */
    var maskedNumber: String = ""

    var lastOtpInput: String = ""

    override val performAndroidInjection: Boolean
        get() = false

    /** The base skips injection here (performAndroidInjection); the fields come from the app component's injector (SlotTable3 slot 93). */
    override fun onAttach(context: android.content.Context) {
        // Runs before super.onAttach, so the lateinit fields are already set when the base class's
        // attach handling runs.
        injection.ClickableModifier.inject(this)
        super.onAttach(context)
    }

    override fun getViewModel(): BaseViewModel {
        return otpViewModel
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.user.view.LoginOTPVerificationFragment"
    }

    override fun getScreenName(): String {
        return "Login OTP Verification Page"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent and attachToRoot false, so no parent layout params are
        // applied; the root must be a ConstraintLayout for the cast below.
        val view = inflater.inflate(R.layout.multi_view, null, false)

        // Builds the exception thrown when a required view is absent, naming it by its full
        // resource name rather than its integer id.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val btnVerify = view.findViewById<Blue3Button>(R.id.btnVerify) ?: throw missingView(R.id.btnVerify)
        val flContainer = view.findViewById<FragmentContainerView>(R.id.fl_container) ?: throw missingView(R.id.fl_container)
        val ivBack = view.findViewById<ImageView>(R.id.ivBack) ?: throw missingView(R.id.ivBack)
        // iv_help is only checked for presence; the binding keeps no reference to it.
        view.findViewById<ImageView>(R.id.iv_help) ?: throw missingView(R.id.iv_help)
        val containerError = view.findViewById<LinearLayout>(R.id.errorLayout) ?: throw missingView(R.id.errorLayout)
        val otpView = view.findViewById<OTPView>(R.id.otpView) ?: throw missingView(R.id.otpView)
        val tvError = view.findViewById<TextView>(R.id.tvError) ?: throw missingView(R.id.tvError)
        val tvResend = view.findViewById<TextView>(R.id.tvResend) ?: throw missingView(R.id.tvResend)
        val tvTerms = view.findViewById<TextView>(R.id.tv_terms) ?: throw missingView(R.id.tv_terms)
        val tvTitle = view.findViewById<TextView>(R.id.titleTv) ?: throw missingView(R.id.titleTv)
        val tvSubtitle = view.findViewById<TextView>(R.id.tvSubtitle) ?: throw missingView(R.id.tvSubtitle)
        val tvOtpExpired = view.findViewById<TextView>(R.id.tvOtpExpired) ?: throw missingView(R.id.tvOtpExpired)

        // Throws ClassCastException if the layout's root is anything other than a
        // ConstraintLayout.
        val root = view as ConstraintLayout
        // The argument order must match the binding's constructor; all eleven child views were
        // found above, so none of them is null here.
        binding = MultiLayoutBinding(
            root,
            btnVerify,
            flContainer,
            ivBack,
            containerError,
            otpView,
            tvError,
            tvResend,
            tvTerms,
            tvTitle,
            tvSubtitle,
            tvOtpExpired
        )
        return root
    }

    /**
     * Timers are stopped and nulled before teardown, and binding is cleared only after
     * super.onDestroyView returns. The SMS retriever started in onViewCreated is stopped here to
     * pair with that start.
     */
    override fun onDestroyView() {
        resendTimer?.cancel()
        resendTimer = null

        expiryTimer?.cancel()
        expiryTimer = null

        super.onDestroyView()
        binding = null
        smsRetrieverController.stopSmsRetriever()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Official stores get the official-store label and all others the seller label; the label
        // is lowercased before going into the subtitle format string.
        val vendorNameRaw = if (loginSessionRepository.isOfficialStore()) {
            getString(R.string.official_store)
        } else {
            getString(R.string.seller)
        }

        binding!!.tvSubtitle.text = getString(R.string.tv_otp_verification_description, vendorNameRaw.lowercase())

        // Back finishes the whole hosting activity rather than popping this fragment.
        binding!!.ivBack.onThrottledClick(1000L) {
            activity?.finish()
        }

        binding!!.btnVerify.onThrottledClick(1000L) {
            otpViewModel.verifyOtp(binding?.otpView?.text.toString())
        }

        val otpView: TextView = binding!!.otpView
        // The watcher calls the first callback when a full code is typed (hiding a shown error) and
        // the second on each edit with the code and whether it is full; a full code drops focus and
        // is verified without a button press.
        otpView.addTextChangedListener(
            PinTextWatcher(
                { binding?.errorLayout?.visibility = View.GONE },
                { otp: String, isComplete: Boolean ->
                    if (isComplete) {
                    // Focus is cleared before verifying, so the input stops editing once the code
                    // is full.
                    otpView.clearFocus()
                    otpViewModel.verifyOtp(otp)
                    }
                }
            )
        )

        // The help footer is added only when the base class reports that a transaction is safe; it
        // gets this screen's name under the screenName key.
        if (isSafeToDoFragmentTransaction()) {
            val transaction = childFragmentManager.beginTransaction()
            val containerId = binding!!.flContainer.id
            val helpFragment = LoginHelpFragment()
            helpFragment.arguments = bundleOf("screenName" to "Login OTP Verification Page")
            transaction.add(containerId, helpFragment, null)
            transaction.commit()
        }

        val pageText = getString(R.string.kyc_page)
        val termsSpannableString = SpannableString(pageText)

        val termsStr = getString(R.string.term_of_use)
        // indexOf finds only the first occurrence, and -1 skips the span so the text stays plain.
        // Example: a 14-character terms string found at index 10 makes characters 10 up to 24 (end
        // exclusive) clickable.
        val termsStart = pageText.indexOf(termsStr)
        if (termsStart != -1) {
            termsSpannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        navigator.openTermsOfUse(requireContext())
                    }
                },
                termsStart,
                termsStart + termsStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val policyStr = getString(R.string.privacy_policy)
        // The privacy link uses the same lookup; the two spans are independent, so either one can
        // be missing without affecting the other.
        val policyStart = pageText.indexOf(policyStr)
        if (policyStart != -1) {
            termsSpannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        navigator.openPrivacyPolicy(requireContext())
                    }
                },
                policyStart,
                policyStart + policyStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding!!.tvTerms.text = termsSpannableString
        // Without LinkMovementMethod, the ClickableSpans in a TextView do not react to taps.
        binding!!.tvTerms.movementMethod = LinkMovementMethod.getInstance()

        // Fills the title from the current maskedNumber before the view model reports any contact;
        // tvOtpExpired becomes visible right away.
        showOtpSentInfo(maskedNumber)

        setHyperlink()

        // Started once per view here and stopped in onDestroyView.
        smsRetrieverController.startSmsRetriever()

        // Each status re-runs showOtpSentInfo, but maskContact returns its cached value, so the
        // title keeps the first non-blank mask.
        otpViewModel.statusLiveData.observe(viewLifecycleOwner) { contact ->
            showOtpSentInfo(contact)
        }

        // A null message becomes empty error text through orEmpty.
        otpViewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            showOtpError(error.message.orEmpty())
        }

        // Each event rebuilds the resend link text from scratch.
        otpViewModel.eventChannel.observe(viewLifecycleOwner) {
            setHyperlink()
        }

        // An accepted code: the sign-in goes on as the password step's checkSession does: the store's session is fetched,
        // and its success marks the session active (the main screen).
        otpViewModel.navigationEvents.observe(viewLifecycleOwner) {
            (requireActivity() as com.midarix.blibli.mta.user.view.LoginActivity).loginViewModel.subscribeSessionEvents()
        }

        // Runs in the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed; the fragment itself is passed to sendOtp.
        viewLifecycleOwner.lifecycleScope.launch {
            otpViewModel.sendOtp(this@LoginOtpVerificationFragment)
        }

        // launch returns at once, so this fetch starts without waiting for sendOtp to finish.
        subscribeToOtpEvents()
    }

    /** The lock-out countdown's end (OtpCountDownTimer): a new code is sent as the resend link does; the view model knows the contact. */
    fun resendOtp(identifier: String) = otpViewModel.resendOtp()

    fun subscribeToOtpEvents() {
        // Results come back through the observers registered earlier in onViewCreated.
        otpViewModel.fetchOtpInfo()
    }

    /**
     * Returns the cache if it is non-blank. Otherwise it masks the contact as an email for
     * official stores or as a phone number for others, and stores that mask. Example: a first
     * phone contact is stored masked, and a later different contact still returns that stored
     * mask. A blank result is recomputed on the next call.
     */
    fun maskContact(contact: String): String {
        if (maskedNumber.isNotBlank()) {
            return maskedNumber
        } else {
            maskedNumber = if (loginSessionRepository.isOfficialStore()) maskEmail(contact) else maskPhoneNumber(contact)
            return maskedNumber
        }
    }

    fun showOtpSentInfo(contact: String) {
        binding!!.tvTitle.text = getString(R.string.otp_sent_to, maskContact(contact))
        binding!!.tvOtpExpired.setVisible()
    }

    fun showOtpError(otp: String) {
        // Does nothing while the fragment has no context. Otherwise it tints the code input with
        // the danger colour and shows the error row with the given text.
        context?.let { context ->
            binding!!.otpView.setError(ContextCompat.getColor(context, R.color.dangerColorSmall), true)
            binding!!.errorLayout.setVisible()
            binding!!.tvError.text = otp
            binding!!.tvError.setVisible()
        }
    }

    /**
     * Rebuilds the resend text on each call.
     */
    fun setHyperlink() {
        val toMatch = getString(R.string.resend_verification_code)
        val spannableString = SpannableString(toMatch)
        // The clickable part starts two characters after the first question mark and runs to the
        // end. Example: a 30-character string with ? at index 14 makes 16 up to 30 clickable. With
        // no ?, indexOf gives -1 and the span starts at 1.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    otpViewModel.resendOtp()
                }
            },
            toMatch.indexOf("?") + 2,
            toMatch.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.tvResend.text = spannableString
        binding!!.tvResend.movementMethod = LinkMovementMethod.getInstance()
        expiryTimer = null
    }

    companion object {

        /**
         * Lets Java callers write LoginOtpVerificationFragment.newInstance(); it sets no
         * arguments.
         */
        @JvmStatic
        fun newInstance(): LoginOtpVerificationFragment = LoginOtpVerificationFragment()
    }

}
