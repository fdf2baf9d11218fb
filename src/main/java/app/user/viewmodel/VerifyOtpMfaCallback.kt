/*
 * Handles the answer to an MFA code check as a function object, reading the result as a Retrofit
 * Response or a Throwable according to the type fixed at construction. A successful response saves
 * the Partners-Signature header and sets the Success state directly. Error bodies and throwables
 * are both reduced to a code and message and passed to showVerifyError, which picks the state on
 * the main dispatcher.
 */
package app.user.viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.state.AttemptsExceededState
import app.ui.state.CooldownState
import app.ui.state.InvalidOtpState
import app.ui.state.OtpOutcomeStates
import app.ui.state.RetryLimitReachedState
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Handles the OTP verification result: type 0 receives the HTTP response,
 * any other type receives the failure throwable.
 */
class VerifyOtpMfaCallback(
    private val viewModel: MultiFactorAuthViewModel,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                val response = result as Response<*>
                if (response.isSuccessful) {
                    // A missing header saves an empty string, and Success still follows.
                    val signature = response.headers()["Partners-Signature"] ?: ""
                    viewModel.prefs.savePartnersSignature(signature)
                    viewModel.methodState.value = OtpOutcomeStates.Success
                } else {
                    // An unreadable error body becomes an empty response, so the code is "" and
                    // showVerifyError takes its fallback: showError with an empty message, then
                    // Failure.
                    val errorResponse = viewModel.parseErrorBody(response.errorBody()) ?: GdnRestCommonResponse()
                    val errorCode = errorResponse.errorCode ?: ""
                    val errorMessage = errorResponse.errorMessage ?: ""
                    showVerifyError(errorCode, errorMessage)
                    viewModel.logger.error(
                        "Failed to verify otp mfa " + errorResponse.errorMessage,
                        Throwable(errorResponse.errorMessage)
                    )
                }
            }
            else -> {
                val throwable = result as Throwable
                val errorResponse = BaseViewModel.toRestResponse(throwable)
                val errorCode = errorResponse.errorCode ?: ""
                val errorMessage = errorResponse.errorMessage ?: ""
                showVerifyError(errorCode, errorMessage)
                viewModel.logger.error("Failed to verify otp mfa " + throwable.message, throwable)
            }
        }
    }

    // Maps the verification error code to the state emitted on the main dispatcher.
    private fun showVerifyError(errorCode: String, errorMessage: String) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.main) {
            // For example "429.005" gives AttemptsExceededState and "ERR-PE401001" gives
            // InvalidOtpState; only unmatched codes also show an error.
            val state = when (errorCode) {
                "429.001", "429.002", "429.003", "ERR-PE429005" -> CooldownState(forceResend = viewModel.forceResend)
                "429.005" -> AttemptsExceededState
                "429.006" -> RetryLimitReachedState
                "ERR-PE400050", "ERR-PE401001" -> InvalidOtpState
                else -> {
                    viewModel.showError(Throwable(errorMessage))
                    OtpOutcomeStates.Failure
                }
            }
            viewModel.methodState.emit(state)
        }
    }
}
