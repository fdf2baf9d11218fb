/*
 * Emits ResetPasswordUiData(true, email) into the delete-account event flow, using an empty string
 * when the session has no email.
 */
package app.deleteaccount

import account.model.ResetPasswordUiData

class ShowLoadingCoroutine(private val viewModel: DeleteAccountViewModel) {
    suspend fun execute() {
        val email = viewModel.deleteAccountUseCase.session.getUserEmail() ?: ""
        val state = ResetPasswordUiData(true, email)
        viewModel.eventFlow.emit(state)
    }
}
