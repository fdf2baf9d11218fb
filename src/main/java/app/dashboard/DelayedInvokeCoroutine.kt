/*
 * Waits 100 ms, then passes payload to callback. If the coroutine is cancelled during the delay,
 * the callback is never called.
 */
package app.dashboard

import app.observer.ActionCallback
import kotlinx.coroutines.delay

class DelayedInvokeCoroutine(
    val callback: ActionCallback,
    val payload: Any?
) {
    suspend fun run() {
        delay(100L)
        callback.invoke(payload)
    }
}
