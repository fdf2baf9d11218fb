/*
 * Emits message into the view model's errorState, suspending while the emit does.
 */
package app.user.viewmodel

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.sendOtpCodeCoroutine(viewModel: MultiFactorAuthViewModel, message: String) {
    viewModel.errorState.emit(message)
}
