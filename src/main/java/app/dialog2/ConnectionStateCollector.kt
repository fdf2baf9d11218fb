package app.dialog2

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block for [dialog]: starts the dialog's lazily created device-token initializer and
 * ignores any failure.
 */
class ConnectionStateCollector(val dialog: NoInternetConnectionDialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // A failure while creating the initializer or starting it is swallowed by runCatching.
            dialog.contentLazy.value.initClientToken()
        }
    }
}
