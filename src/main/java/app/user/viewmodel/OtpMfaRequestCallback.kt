/*
 * Turns the result of an MFA code request into view model state. Errors with known codes become
 * cooldown or invalid-code states, and all others go to the base observer's handling. A successful
 * token response starts two concurrent coroutines on the default dispatcher, whose jobs are stored
 * on the view model: one counts down the code's expiry into otpState, the other counts down the
 * resend wait into phoneState and toggles the loading and success flags around it.
 */
package app.user.viewmodel

import androidx.lifecycle.viewModelScope
import app.network.observer.ViewModelErrorObserver
import app.ui.state.CooldownState
import app.ui.state.InvalidOtpState
import app.util4.AppUtils2
import app.util4.TimeUtils
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.mfa.TokenMetadataResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Observer wrapping OTP requests for the MFA flow. Parses the gateway
 * error codes:
 *
 * - `429.001` / `429.002` / `429.003` / `ERR-PE429005` -> emit [CooldownState].
 * - `ERR-PE400050` / `ERR-PE401001` -> emit [InvalidOtpState].
 *
 * Every error is logged. On success the code expiration and resend
 * countdowns are started.
 */
class OtpMfaRequestCallback(
    private val viewModel: MultiFactorAuthViewModel
) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onApiError(integer: Int?, text: String?, errorCode: String?, detail: String?) {
        when (errorCode) {
            "429.001",
            "429.002",
            "429.003",
            "ERR-PE429005" -> {
                // Carries the view model's current forceResend value into the cooldown state.
                viewModel.methodState.value = CooldownState(forceResend = viewModel.forceResend)
            }
            "ERR-PE400050",
            "ERR-PE401001" -> {
                viewModel.methodState.value = InvalidOtpState
            }
            else -> super.onApiError(integer, text, errorCode, detail)
        }
        viewModel.logger.error("Failed to send otp mfa", Throwable(text))
    }

    override fun onSuccess(data: GdnRestCommonResponse) {
        val response = data as GdnRestSingleResponse<*>
        // Any response other than GdnRestSingleResponse throws ClassCastException; a null value
        // starts no countdown.
        val tokenData = response.value ?: return
        val tokenMetadataResponse = tokenData as TokenMetadataResponse
        val expirySeconds =
            AppUtils2.longOrZero(tokenMetadataResponse.expiryTimeInSeconds)
        val defaultDispatcher = viewModel.dispatcherProvider.default
        // The expiry job is assigned to otpDisposable, replacing whatever job reference was there.
        viewModel.otpDisposable = viewModel.viewModelScope.launch(defaultDispatcher) {
            var duration = expirySeconds.toDuration(DurationUnit.SECONDS)
            val delayInterval = 1.toDuration(DurationUnit.SECONDS)
            viewModel.logger.debug("Start code expiration countdown: $duration")
            // The loop also emits the zero mark before ending, so an expiry of 3 emits 3, 2, 1 and
            // 0 over about four seconds, and an expiry of 0 still emits once.
            while (!duration.isNegative()) {
                val formatted =
                    TimeUtils.formatDuration(duration.inWholeMilliseconds)
                viewModel.otpState.emit(formatted)
                delay(delayInterval)
                duration -= delayInterval
            }
            viewModel.logger.debug("Code expiration countdown finished")
        }
        val retrySeconds = AppUtils2.longOrZero(tokenMetadataResponse.retryIntervalInSeconds)
        viewModel.resendDisposable = viewModel.viewModelScope.launch(defaultDispatcher) {
            // Loading stays true and success false until the last resend emission, so a 2-second
            // interval keeps them that way for about three seconds.
            viewModel.loadingState.emit(true)
            viewModel.successState.emit(false)

            var duration = retrySeconds.toDuration(DurationUnit.SECONDS)
            val delayInterval = 1.toDuration(DurationUnit.SECONDS)
            viewModel.logger.debug("Start retry interval countdown: $duration")
            while (!duration.isNegative()) {
                val formatted =
                    TimeUtils.formatDuration(duration.inWholeMilliseconds)
                viewModel.phoneState.emit(formatted)
                delay(delayInterval)
                duration -= delayInterval
            }
            viewModel.logger.debug("Retry interval countdown finished")

            viewModel.loadingState.emit(false)
            viewModel.successState.emit(true)
        }
    }
}
