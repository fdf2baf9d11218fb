/*
 * Shows a snackbar with a string resource resolved from the given context.
 */
package app.directreturn.submit

import android.content.Context
import androidx.compose.material.SnackbarHostState
suspend fun showMessageCoroutine(hostState: SnackbarHostState, context: Context) {
    hostState.showSnackbar(context.getString(2131954276))
}
