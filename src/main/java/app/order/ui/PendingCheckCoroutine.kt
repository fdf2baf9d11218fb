package app.order.ui

import app.returns.feedback.SnackbarState
import app.ui.compose.ToastInput
import r0.X1_2

/**
 * Does nothing unless the snackbar is visible; the message must then be a ToastInput or the cast
 * fails.
 */
internal suspend fun PendingCheckCoroutine(state: SnackbarState, repository: X1_2): Unit {

    if(state.visible.value as Boolean){

        X1_2.c(repository, (state.message.value as ToastInput).description);

    }

}
