/*
 * Revokes the current user's biometric login through the repository and reports the outcome on the
 * view model's messages stream. On success it turns the stored preference off, re-syncs the switch
 * state and clears the encrypted data. On failure it posts an ApiError carrying the API path and
 * HTTP code. Both repository outcomes then post Loading(false), which closes the loading state
 * that changeBiometricRelogin opened.
 */
package account.settings

import util.updateValue
import app.failure.FailureResult
import app.failure.NetworkErrorData
import app.failure.SuccessResult
import app.model.status.ApiError
import app.model.status.Loading
import app.model.status.UnknownState

internal suspend fun revokeBiometricFlow(viewModel: SettingViewModel) {
    val username = viewModel.dispatcher.userUsername
    if (username.isNullOrEmpty()) {
        viewModel.messages.updateValue(ApiError(message = "Username cannot be empty"))
        return
    } else {
        val revokeResult = viewModel.authRepository.revokeBiometric(username)
        when (revokeResult) {
            is SuccessResult -> {
                viewModel.biometricPreference.setEnabled(false)
                // disableBiometric re-reads the preference cleared just above, so the switch state
                // becomes false.
                viewModel.disableBiometric()
                viewModel.errorHandler.clearEncryptedData(viewModel.context)
                viewModel.logger.info("Revoke biometric success")
                viewModel.messages.updateValue(UnknownState.INSTANCE)
            }
            is FailureResult -> {
                val errorResult = revokeResult
                val error = errorResult.error.exception
                val errorData = error.taskError as NetworkErrorData
                viewModel.messages.updateValue(ApiError(message = error.message, apiPath = errorData.path, httpStatusCode = errorResult.error.code))
                viewModel.logger.info("Revoke biometric error = ${errorResult.error}")
            }
        }
    }
    viewModel.messages.updateValue(Loading(false))
}
