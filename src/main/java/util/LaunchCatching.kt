package util

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Launches [block] in [context]; a failure goes to [onError] instead of the scope, and [onFinished]
 * (when given) runs after either way.
 */
fun CoroutineScope.launchCatching(
    context: CoroutineContext,
    block: suspend (CoroutineScope) -> Unit,
    onFinished: (suspend () -> Unit)?,
    onError: suspend (Throwable) -> Unit,
): Job = launch(context) {
    try {
        block(this)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e)
    } finally {
        onFinished?.invoke()
    }
}
