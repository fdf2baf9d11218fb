package app.util4

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches the block in this scope; a failure in it is logged instead of reaching the scope. */
fun CoroutineScope.launchSafely(block: suspend CoroutineScope.() -> Unit): Job = launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("launchSafely", e.message, e)
    }
}

fun CoroutineScope.safeLaunch(block: suspend CoroutineScope.() -> Unit): Job = launchSafely(block)
