/*
 * Shows the given message in a snackbar when invoked, suspending until showSnackbar returns.
 */
package app.directreturn.submit

import androidx.compose.material3.SnackbarHostState

class ShowWarningMessageSuspend(
    private val snackbarHostState: SnackbarHostState,
    private val message: String
) {

    suspend operator fun invoke() {
        // Show the snackbar
        snackbarHostState.showSnackbar(message)
    }
}
