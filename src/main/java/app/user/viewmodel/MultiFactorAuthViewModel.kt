/*
 * Runs a multi-factor sign-in step. sendOtp records the chosen delivery method and resend flag,
 * then asks the device MFA API to send a code. verifyOtp then submits the code the user entered.
 * Both calls read the same request id and username from session preferences, so those keys must be
 * stored before either call runs. Each network subscription is passed to addDisposable.
 */
package app.user.viewmodel

import analytics.SessionPreferences
import api.DeviceMfaApi
import app.inapp.CampaignMarshaller
import app.ui.state.OtpOutcomeStates
import app.util.AppUtils
import campaign.rtt.CampaignRepository
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.mfa.SendOtpMfaRequest
import com.midarix.blibli.mta.lib.model.request.mfa.VerifyMfaRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for the MFA screen.
 */
class MultiFactorAuthViewModel(
    val dispatcherProvider: CampaignMarshaller,
    val prefs: SessionPreferences,
    val authRepository: CampaignRepository
) : BaseViewModel() {

    /**
     * The name is a constant string, not read from the class at run time, so moving or renaming
     * the class leaves it unchanged.
     */
    override fun viewModelName(): String {
        return "com.midarix.blibli.mta.user.viewmodel.MultiFactorAuthViewModel"
    }

    /**
     * Runs the base cleanup first, then cancels both Job fields; the safe calls skip a field that
     * is null.
     */
    override fun disposeAll() {
        super.disposeAll()
        otpDisposable?.cancel()
        resendDisposable?.cancel()
    }

    /**
     * Starts as WHATSAPP and is overwritten by every sendOtp call; it then becomes the request
     * body.
     */
    var selectedMethod: String = "WHATSAPP"
    var forceResend = false

    /**
     * Each MutableStateFlow is paired with a read-only view from asStateFlow, so observers can
     * read it but not set it.
     */
    val otpState = MutableStateFlow<String>("")
    val otpStateLiveData = otpState.asStateFlow()

    val phoneState = MutableStateFlow<String>("")
    val phoneLiveData = phoneState.asStateFlow()

    val loadingState = MutableStateFlow(false)
    val loadingLiveData = loadingState.asStateFlow()

    val successState = MutableStateFlow(false)
    val successLiveData = successState.asStateFlow()

    /**
     * Typed Any so it can hold the OtpOutcomeStates object itself; sendOtp resets it to that
     * object before each send.
     */
    val methodState = MutableStateFlow<Any>(OtpOutcomeStates)
    val methodLiveData = methodState.asStateFlow()

    val errorState = MutableStateFlow("")
    val errorLiveData = errorState.asStateFlow()

    var otpDisposable: Job? = null
    var resendDisposable: Job? = null

    fun sendOtp(method: String, forceResend: Boolean) {
        selectedMethod = method
        this.forceResend = forceResend

        methodState.value = OtpOutcomeStates

        // Cancel running jobs
        otpDisposable?.cancel()
        resendDisposable?.cancel()

        val request = SendOtpMfaRequest(selectedMethod)
        // A missing key and a null from getString both fall back to an empty string, so the
        // request still goes out with empty values.
        val requestId = prefs.preferences.getString("PartnersMfaRequestId", "") ?: ""
        val username = prefs.preferences.getString("PartnersUsername", "") ?: ""

        // authRepository.second must be a DeviceMfaApi or the cast throws ClassCastException. The
        // subscription goes to an OtpMfaRequestCallback that holds this view model.
        val disposable = AppUtils.createApiCall((authRepository.second as DeviceMfaApi).sendMfaOtp(request, requestId, username), this, ErrorDisplayMode.DIALOG).subscribeWith(OtpMfaRequestCallback(this))
        addDisposable(disposable)
    }

    /**
     * Sends the code (typed, or read from the SMS) with the request id and username that sendOtp sends, as the API
     * asks; VerifyOtpMfaCallback takes the answer (0) or the failure (1).
     */
    fun verifyOtp(otp: String) {
        // Uses the same keys and empty-string fallback as sendOtp.
        val requestId = prefs.preferences.getString("PartnersMfaRequestId", "") ?: ""
        val username = prefs.preferences.getString("PartnersUsername", "") ?: ""
        val call = (authRepository.second as DeviceMfaApi).verifyMfa(VerifyMfaRequest(otp), requestId, username)
        addDisposable(AppUtils.createApiCall(call, this, ErrorDisplayMode.DIALOG).subscribe(VerifyOtpMfaCallback(this, 0), VerifyOtpMfaCallback(this, 1)))
    }

    /** The error body read as a GdnRestCommonResponse (VerifyOtpMfaCallback); null when it is absent or not that JSON. */
    fun parseErrorBody(body: okhttp3.ResponseBody?): GdnRestCommonResponse? =
        body?.let { runCatching { com.google.gson.Gson().fromJson(it.string(), GdnRestCommonResponse::class.java) }.getOrNull() }
}
