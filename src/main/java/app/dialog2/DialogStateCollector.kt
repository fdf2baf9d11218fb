/*
 * Builds the device-token initializer on first call and starts its client token, discarding any
 * failure.
 */
package app.dialog2

import kotlinx.coroutines.CoroutineScope

class DialogStateCollector(private val dialog: ConnectionTimeoutDialog) {

    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            dialog.stateHolder2.value.initClientToken()
        }
    }
}
