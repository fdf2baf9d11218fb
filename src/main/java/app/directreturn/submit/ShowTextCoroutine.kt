/*
 * Shows the given text in a snackbar, suspending until it is dismissed.
 */
package app.directreturn.submit

import androidx.compose.material.SnackbarHostState
suspend fun showTextCoroutine(hostState: SnackbarHostState, string: String) {
    hostState.showSnackbar(string)
}
