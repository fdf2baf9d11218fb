/*
 * Handles the result of an otp send request for VerifyOtpViewModel. On success it starts two
 * coroutines on the default dispatcher that tick once a second, one publishing the code's
 * remaining lifetime and one the wait before another code may be requested. Both jobs are stored
 * on the view model so requestOtp and reset can cancel them. The retry countdown is what sets
 * canResendOtp back to true, which requestOtp checks before sending again.
 */
package app.device3

import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.mfa.TokenMetadataResponse
import app.util4.orZero
import extensions.toTimeRange
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.toVerifyOtpState
import app.network.observer.ViewModelErrorObserver
import kotlin.time.Duration.Companion.seconds

class OtpRequestCallback(
    private val viewModel: VerifyOtpViewModel
) : ViewModelErrorObserver<Any?>(viewModel) {

    override fun onSuccess(response: GdnRestCommonResponse) {
        val singleResponse = response as GdnRestSingleResponse<TokenMetadataResponse>
        // With a null value nothing happens: no countdown starts, and otpRequestId and
        // canResendOtp keep their previous values.
        if (singleResponse.value != null) {
            val otpResponse: TokenMetadataResponse = singleResponse.value!!

            val expirySeconds = otpResponse.expiryTimeInSeconds.orZero()
            // Counts down until the otp code expires, zero included
            viewModel.expiryJob = viewModel.viewModelScope.launch(viewModel.dispatcherProvider.default()) {
                var remaining = expirySeconds.seconds
                val step = 1.seconds
                viewModel.logger.info("Start code expiration countdown: $remaining")
                // The loop runs while remaining is zero or more, so it publishes every second down
                // to 0; an expiry of 3 publishes 3, 2, 1, 0 over about four seconds and stops when
                // remaining becomes -1.
                while (!remaining.isNegative()) {
                    val countdown = remaining.toTimeRange()
                    viewModel.mutableUiState.update {
                        it.copy(expiredCountdown = countdown)
                    }
                    delay(step)
                    remaining -= step
                }
                viewModel.logger.info("Code expiration countdown finished")
            }

            val retrySeconds = otpResponse.retryIntervalInSeconds.orZero()
            // Counts down until a new otp may be requested
            viewModel.retryJob = viewModel.viewModelScope.launch(viewModel.dispatcherProvider.default()) {
                viewModel.mutableUiState.update {
                    it.copy(showRetryCountdown = true)
                }

                var intervalTime = retrySeconds.seconds
                val step = 1.seconds
                viewModel.logger.info("Start retry interval countdown: $intervalTime")
                // Same counting as above, so a retry interval of 0 still shows 0 for one second
                // before resending is allowed.
                while (!intervalTime.isNegative()) {
                    val countdown = intervalTime.toTimeRange()
                    viewModel.mutableUiState.update {
                        it.copy(retrySendCountdown = countdown)
                    }
                    delay(step)
                    intervalTime -= step
                }
                viewModel.logger.info("Retry interval countdown finished")

                viewModel.mutableUiState.update {
                    it.copy(showRetryCountdown = false)
                }
                // Resending opens again only after the countdown has ended and been hidden.
                viewModel.canResendOtp = true
            }

            viewModel.otpRequestId = otpResponse.otpRequestId
            // The retry job can flip this back only after at least one one-second delay, so this
            // false is not overwritten right away.
            viewModel.canResendOtp = false
        }
    }

    override fun handleError(error: Throwable, message: String?, code: Int?) {
        super.handleError(error, message, code)
        viewModel.logger.error("Error request otpId", error)
    }

    override fun onApiError(
        status: Int?,
        message: String?,
        errorCode: String?,
        errorMessages: String?
    ) {
        super.onApiError(status, message, errorCode, errorMessages)
        viewModel.logger.error("Failed request otpId", Throwable(message))
        // The error code decides the screen's verify state, after the base class has done its own
        // error handling.
        val verifyState = errorCode.toVerifyOtpState()
        viewModel.mutableUiState.update {
            it.copy(verifyOtpState = verifyState)
        }
    }
}
