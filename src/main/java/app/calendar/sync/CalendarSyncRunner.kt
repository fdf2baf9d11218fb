/*
 * Starts a sync run on the shared CalendarSyncState by setting isSyncing, then emits Unit on all
 * six triggers from first to sixth, each emit finishing before the next starts.
 */
package app.calendar.sync

import kotlinx.coroutines.CoroutineScope
import sync.CalendarSyncState

class CalendarSyncRunner(
    private val state: CalendarSyncState,
) : suspend (CoroutineScope) -> Unit {

    @Override
    override suspend fun invoke(scope: CoroutineScope) {
        // Mark the run, then fire every trigger in order
        state.isSyncing = true
        state.firstSyncTrigger.emit(Unit)
        state.secondSyncTrigger.emit(Unit)
        state.thirdSyncTrigger.emit(Unit)
        state.fourthSyncTrigger.emit(Unit)
        state.fifthSyncTrigger.emit(Unit)
        state.sixthSyncTrigger.emit(Unit)
    }
}
