/*
 * Emits Unit once on the shared state's fourth sync trigger and does not use the scope argument.
 */
package app.calendar.sync

import kotlinx.coroutines.CoroutineScope
import sync.CalendarSyncState

class FourthSyncStep(
    private val state: CalendarSyncState,
) : suspend (CoroutineScope) -> Unit {

    @Override
    override suspend fun invoke(scope: CoroutineScope) {
        state.fourthSyncTrigger.emit(Unit)
    }
}
