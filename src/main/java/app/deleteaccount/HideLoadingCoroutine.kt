/*
 * Emits a default-constructed ResetPasswordUiData into the delete-account view model's event flow.
 */
package app.deleteaccount

import account.model.ResetPasswordUiData

class HideLoadingCoroutine(private val viewModel: DeleteAccountViewModel) {
    suspend fun execute() {
        val state = ResetPasswordUiData()

        viewModel.eventFlow.emit(state)
    }
}
