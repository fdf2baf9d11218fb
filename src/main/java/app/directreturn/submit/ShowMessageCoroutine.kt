package app.directreturn.submit

import android.content.Context
import r0.X1_2

/**
 * Shows the fixed success string through the host state.
 */
suspend fun showMessageCoroutine(hostState: X1_2, context: Context) {
    hostState.c(context.getString(2131954276))
}
