package app.directreturn.submit

import androidx.compose.material.SnackbarHostState
/** Shows [message] through this host. */
internal suspend fun SnackbarHostState.showMessage(message: String) {
    showSnackbar(message)
}
