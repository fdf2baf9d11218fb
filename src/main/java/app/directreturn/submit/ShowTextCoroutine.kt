package app.directreturn.submit

import r0.X1_2

/**
 * Shows the given text through the host state.
 */
suspend fun showTextCoroutine(hostState: X1_2, string: String) {
    hostState.c(string)
}
