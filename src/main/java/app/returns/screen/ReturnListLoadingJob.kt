/*
 * Forwards eventState to onEvent each time it changes, skipping consecutive equal values; start
 * suspends until its coroutine is cancelled.
 */
package app.returns.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.event.ScreenEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class ReturnListLoadingJob(
    private val eventState: MutableState<ScreenEvent?>,
    private val onEvent: (ScreenEvent) -> Unit
) {

    suspend fun start() {
        snapshotFlow { eventState.value }
            .distinctUntilChanged()
            .collectLatest {
                // A null event throws here, so eventState must hold a non-null value when start
                // begins and after every change.
                onEvent(it!!)
            }
    }
}
