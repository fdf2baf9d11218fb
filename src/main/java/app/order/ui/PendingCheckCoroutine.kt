/*
 * Shows the snackbar with the message's description only while state.visible holds true; otherwise
 * it returns at once.
 */
package app.order.ui

import app.returns.feedback.SnackbarState
import app.ui.compose.ToastInput
import androidx.compose.material.SnackbarHostState
internal suspend fun PendingCheckCoroutine(state: SnackbarState, repository: SnackbarHostState): Unit {

    if(state.visible.value as Boolean){

        repository.showSnackbar((state.message.value as ToastInput).description);

    }

}
