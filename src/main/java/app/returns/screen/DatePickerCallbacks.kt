/*
 * Dispatches one three-argument callback on `kind` to one of four unrelated actions: choosing a
 * sub-status on the returns view state, applying a date-picker filter chip, handing an undelivered
 * element back, or restoring a mutex owner and unlocking it. The first argument is never read, the
 * second is an index for kinds 0 and 1, and the third is a coroutine context for kind 2. `target`
 * and `payload` are cast to whatever the chosen kind expects, so a wrong pairing fails with
 * ClassCastException only when the callback is invoked.
 */
package app.returns.screen

import app.coroutines.UndeliveredElements
import app.coroutines.sync.OwnedContinuation
import app.coroutines.sync.SuspendMutex
import app.datepicker5.DatePickerState
import app.state.ReturnsViewState
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DatePickerItem
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DlsDatePickerInput
import java.util.Calendar
import kotlin.coroutines.CoroutineContext

class DatePickerCallbacks(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Any `kind` other than 0, 1 or 2 falls to the mutex branch.
        when (kind) {
            // `p2` is the sub-status position, and `payload` is a no-argument callback forwarded
            // unchanged.
            0 -> (target as ReturnsViewState).selectSubStatus(
                p2 as Int,
                payload as () -> Unit
            )

            1 -> {
                // `getOrNull` turns an out-of-range chip index into null, which resets the picker
                // just as a chip with a null value does.
                val chipInput = (target as DlsDatePickerInput).filterChips.getOrNull(p2 as Int)
                val selectedValue = chipInput?.value
                val selectionState = payload as DatePickerState
                // Clears the year-title selection to -1 before either branch runs, so neither path
                // keeps an old value.
                selectionState.yearTitleSelection.value = -1
                if (selectedValue != null) {
                    val currentDate = Calendar.getInstance()
                    val dateItems: List<DatePickerItem> = selectionState.dateItems
                    // Blank items are skipped, and `indexOfFirst` gives -1 when no day matches,
                    // which is passed on to the click calls unchanged.
                    val currentDayIndex = dateItems.indexOfFirst {
                        !it.value.isBlank() && it.calendar.isSameDay(currentDate)
                    }
                    val targetDayIndex = dateItems.indexOfFirst {
                        !it.value.isBlank() && it.calendar.isSameDay(selectedValue)
                    }
                    // Interaction is turned off before the simulated clicks below.
                    selectionState.allowInteraction = false
                    // In single-day mode only the chip's day is clicked. Otherwise today becomes
                    // the range start and the chip's date the range end: with today on 10 March
                    // and a chip on 3 March, the code calls onDayClick with today's index and then
                    // onRangeEndSelect with the 3 March index.
                    if (!selectionState.selectsSameDay) {
                        selectionState.onDayClick(targetDayIndex, selectedValue)
                    } else {
                        selectionState.onDayClick(currentDayIndex, currentDate)
                        selectionState.onRangeEndSelect(targetDayIndex, selectedValue)
                    }
                } else {
                    selectionState.reset()
                }

            }

            // Cancellation handler: passes the undelivered element back to its callback.
            2 -> UndeliveredElements.callUndeliveredElement(
                target as (Any?) -> Unit,
                payload,
                p3 as CoroutineContext
            )

            // Cancellation handler: restores the lock owner and releases the lock.
            else -> {
                // The owner is written back through OWNER before unlock, so unlock receives the
                // same owner that the mutex now holds.
                val ownerUpdater = SuspendMutex.OWNER
                val continuation = payload as OwnedContinuation
                val owner = continuation.owner
                val mutex = target as SuspendMutex
                ownerUpdater.set(mutex, owner)
                mutex.unlock(continuation.owner)
            }
        }
    }
}

/**
 * Compares only year, month and day of month, each in its own calendar's zone, so 09:00 and 23:59
 * on one date count as equal.
 */
private fun Calendar.isSameDay(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
        get(Calendar.MONTH) == other.get(Calendar.MONTH) &&
        get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH)
