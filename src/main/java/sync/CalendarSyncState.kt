package sync

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shared state of a calendar sync run: whether a run is going on, and one trigger per sync step.
 * The triggers keep no buffer, so an emit suspends until the step listening on it takes the value.
 */
class CalendarSyncState {
    var isSyncing: Boolean = false

    val firstSyncTrigger = MutableSharedFlow<Unit>()
    val secondSyncTrigger = MutableSharedFlow<Unit>()
    val thirdSyncTrigger = MutableSharedFlow<Unit>()
    val fourthSyncTrigger = MutableSharedFlow<Unit>()
    val fifthSyncTrigger = MutableSharedFlow<Unit>()
    val sixthSyncTrigger = MutableSharedFlow<Unit>()
}
