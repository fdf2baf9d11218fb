/*
 * Runs timeout watchdogs for named traces on one screen. startTrace registers a deferred under a
 * key made of the screen and trace names and launches a coroutine that waits on it; finishTrace
 * completes and removes it. If the wait outlasts timeoutMillis, the entry is dropped and the
 * failure callback runs.
 */
package app.trace

import app.logging3.Logger2
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class TraceGuard(
    private val screenName: String,
    private val timeoutMillis: Long,
) {
    private val logger by lazy { Logger2("TraceGuard") }
    private val scope = CoroutineScope(SupervisorJob() + CoroutineName("GuardianScope"))
    private val guards = ConcurrentHashMap<String, CompletableDeferred<Unit>>()

    fun cancelAll() {
        // Cancelling makes await throw a plain CancellationException, which the catch does not
        // take, so failAction does not run.
        guards.values.forEach { it.cancel() }
        guards.clear()
        logger.log("Cancel all guard: $screenName")
    }

    fun finishTrace(traceName: String) {
        val key = "$screenName£$traceName"
        val guard = guards[key]
        if (guard != null) {
            guard.complete(Unit)
            logger.log("Finish trace: $key")
            guards.remove(key)
        }
    }

    // Waits until finishTrace is called for the trace; runs failAction if that takes longer than timeoutMillis.
    fun startTrace(traceName: String, failAction: () -> Unit) {
        val key = "$screenName£$traceName"
        val deferred = CompletableDeferred<Unit>()
        // putIfAbsent is atomic, so only the first start for a pending key launches a watchdog;
        // later ones are ignored.
        if (guards.putIfAbsent(key, deferred) == null) {
            scope.launch {
                try {
                    withTimeout(timeoutMillis) {
                        logger.log("Start trace: $key on ${Thread.currentThread().name}")
                        deferred.await()
                    }
                } catch (exception: TimeoutCancellationException) {
                    // The two-argument remove deletes the entry only while it still maps to this
                    // deferred.
                    guards.remove(key, deferred)
                    logger.log("Trace $key exceeded the maximum allowed time of $timeoutMillis milliseconds.")
                    failAction()
                }
            }
        }
    }
}
