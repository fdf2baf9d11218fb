/*
 * Turns the outcome of an otp verification call into VerifyOtpViewModel state, as a function
 * object that can be passed wherever an (Any?) -> Unit callback is accepted.
 */
package app.device3

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import app.devices.VerifyOtpIdle
import kotlinx.coroutines.flow.update
import retrofit2.Response

// Kind 0 handles the verify otp response, any other kind handles a failed request
class VerifyOtpResponseHandler(
    private val viewModel: VerifyOtpViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        when (kind) {
            0 -> {
                val response = any as Response<*>
                if (response.isSuccessful) {
                    viewModel.mutableUiState.update {
                        it.copy(isOtpVerificationSuccessful = true, verifyOtpState = VerifyOtpIdle)
                    }
                    viewModel.logger.info("Success verify otp")
                } else {
                    // If the error body is missing or cannot be parsed, an empty
                    // GdnRestCommonResponse is used instead, so orEmpty hands empty strings to
                    // onVerifyOtpError.
                    val errorResponse = viewModel.parseErrorBody(
                        response.errorBody()
                    ) ?: GdnRestCommonResponse()
                    viewModel.onVerifyOtpError(errorResponse.errorCode.orEmpty(), errorResponse.errorMessage.orEmpty())
                    viewModel.logger.error("Failed to verify otp mfa ${errorResponse.errorMessage}", Throwable(errorResponse.errorMessage))
                }
            }

            else -> {
                // Here the argument must be a Throwable; toRestResponse turns it into the same
                // code and message form the failed-response branch uses.
                val throwable = any as Throwable
                val errorResponse = BaseViewModel.toRestResponse(throwable)
                viewModel.onVerifyOtpError(errorResponse.errorCode.orEmpty(), errorResponse.errorMessage.orEmpty())
                viewModel.logger.error("On Error verify otp mfa ${throwable.message}", throwable)
            }
        }
    }
}
