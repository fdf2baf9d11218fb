/*
 * Holds the state of an otp screen used to trust a device: the typed code, the chosen send method,
 * the verification state and two countdowns. requestOtp sends a code and hands the result to
 * OtpRequestCallback, which sets otpRequestId and starts the countdown jobs stored here.
 * canResendOtp blocks repeat sends until the retry countdown ends. Verification errors arrive
 * through onVerifyOtpError, and reset cancels both jobs and returns every field to its starting
 * value.
 */
package app.device3

import analytics.SessionPreferences
import com.google.gson.Gson
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.mfa.SendOtpRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import contract.LoadingStateError
import app.devices.OtpScreenState
import app.devices.VerifyOtpIdle
import dispatcher.DispatcherProvider
import app.util4.withLoading
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import mapper.toVerifyOtpState
import okhttp3.ResponseBody
import repository.DeviceRepository

class VerifyOtpViewModel(
    val dispatcherProvider: DispatcherProvider,
    private val deviceRepository: DeviceRepository,
    private val appSettings: SessionPreferences
) : BaseViewModel() {

    // override

    override fun viewModelName(): String {
        return "com.midarix.blibli.mta.device.viewmodel.VerifyOtpViewModel"
    }

    fun reset() {
        // The jobs are cancelled first so a running countdown cannot write into the fresh state
        // after it replaces the old one.
        this.expiryJob?.cancel()
        this.retryJob?.cancel()
        this.mutableUiState.update { OtpScreenState() }
        this.otpRequestId = null
        this.canResendOtp = true
    }

    val mutableUiState = MutableStateFlow<OtpScreenState>(OtpScreenState())
    val uiState = mutableUiState.asStateFlow()

    var expiryJob: Job? = null
    var retryJob: Job? = null

    var canResendOtp: Boolean = true
    var otpRequestId: String? = null

    // method

    /** The error body read as a GdnRestCommonResponse; null when it is absent or not that JSON. */
    fun parseErrorBody(body: ResponseBody?): GdnRestCommonResponse? =
        body?.let { runCatching { Gson().fromJson(it.string(), GdnRestCommonResponse::class.java) }.getOrNull() }

    fun onVerifyOtpError(errorCode: String, errorMessage: String) {
        val verifyState = errorCode.toVerifyOtpState()
        mutableUiState.update {
            it.copy(verifyOtpState = verifyState)
        }
        // Only the general error state is also shown through showError; every other state appears
        // only in verifyOtpState.
        if (verifyState == LoadingStateError) {
            showError(Throwable(errorMessage))
        }
    }

    fun requestOtp(sentMethod: String = "WHATSAPP") {
        // While the retry countdown runs this is false and the call does nothing.
        if (canResendOtp) {
            // Old countdowns are stopped so they cannot keep writing the ui state alongside the
            // ones the new response starts.
            expiryJob?.cancel()
            retryJob?.cancel()

            val request = SendOtpRequest(commandName = "trustUserDeviceCommand", method = sentMethod)
            // The method is recorded before the request is sent, so the state holds it even if the
            // request fails.
            mutableUiState.update {
                it.copy(otpSentMethod = sentMethod)
            }
            addDisposable(
                deviceRepository.sendOtp(sendOtpRequest = request)
                    .withLoading(
                        baseViewModel = this,
                        loadingType = ErrorDisplayMode.DIALOG
                    )
                    .subscribeWith(
                        OtpRequestCallback(viewModel = this)
                    )
            )
        }
    }

    fun onOtpChanged(otp: String) {
        mutableUiState.update {
            // Typing clears any earlier verification result back to idle.
            it.copy(otpText = otp, verifyOtpState = VerifyOtpIdle)
        }
    }
}
