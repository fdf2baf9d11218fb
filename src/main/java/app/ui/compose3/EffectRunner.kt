/*
 * Serves as a DisposableEffect body. Each invocation launches DelayedInvoker in the supplied scope
 * and returns a disposal that cancels that job. If the effect leaves composition before the delay
 * elapses, onResult is never called.
 */
package app.ui.compose3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

// Starts the delayed callback when the effect enters composition; the job is cancelled on dispose.
class EffectRunner(
    private val scope: CoroutineScope,
    private val delayMillis: Long,
    private val onResult: (Any?) -> Unit,
    private val state: MutableState<*>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        // The value passed to onResult is read from state after the delay, not when the effect
        // starts, so changes made during the wait are seen.
        val launched: Job = scope.launch {
            DelayedInvoker(delayMillis, onResult, state)
        }
        return effectScope.onDispose { launched.cancel() }
    }
}
