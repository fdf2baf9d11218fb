package helper

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [request] in [scope] and hands its result to [onSuccess], or what it threw to [onError].
 * A cancelled job ends quietly; an error thrown by [onSuccess] itself is not handed to [onError].
 */
fun <T> launchRequest(
    scope: CoroutineScope,
    request: suspend () -> T,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
): Job = scope.launch {
    val result = try {
        request()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onError(e)
        return@launch
    }
    onSuccess(result)
}
