/*
 * Shows the given message in a snackbar on the supplied host when invoked.
 */
package app.directreturn.submit

import androidx.compose.material3.SnackbarHostState

class ShowErrorMessageSuspend(
    private val snackbarHostState: SnackbarHostState,
    private val message: String
) {
    suspend operator fun invoke() {
        snackbarHostState.showSnackbar(message)
    }
}
