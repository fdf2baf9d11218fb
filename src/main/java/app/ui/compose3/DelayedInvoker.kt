package app.ui.compose3

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

// Waits for the delay, then hands the state's current value to the callback.
suspend fun DelayedInvoker(delayMillis: Long, onResult: (Any?) -> Unit, state: MutableState<*>) {
    delay(delayMillis)
    // The value is read after the delay, so changes made during the wait are the ones delivered.
    val v = state.value
    onResult(v)
}
