package app.dialog2

import kotlinx.coroutines.CoroutineScope
import W7.a_2

/**
 * Suspend block for [dialog]: calls the dialog's lazily created service and
 * ignores any failure.
 */
class ConnectionStateCollector(val dialog: NoInternetConnectionDialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // A failure while creating the content or calling a() is swallowed by runCatching.
            val value = dialog.contentLazy.value as a_2
            (value as X7.c_2).a()
        }
    }
}
