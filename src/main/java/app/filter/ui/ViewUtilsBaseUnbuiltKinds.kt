// Stays out of the build: the companion functions of app.filter.ui.ViewUtilsBase that nothing calls (RxJava QueueDrainHelper copies
// checkTerminated/drainLoop, the calendar library's rememberCalendarState for another CalendarState, getBoundValue), with the imports only
// they use; they need more than small fixes. Moved here unchanged.
package app.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import calendar.CalendarState
import app.calendar.TrailingDatesStyle
import app.display.BoundSide
import app.display.BoundValue
import app.device.AppUtils
import io.reactivex.disposables.Disposable
import io.reactivex.internal.fuseable.SimpleQueue
import org.reactivestreams.Subscriber
import app.shared.helpers.QueueDrainSubscriber
import app.cache2.ContextProvider
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

object ViewUtilsBaseUnbuiltKinds {
        // Returns true once the drain has to stop: after cancellation, or when done with an error or an empty queue.
        fun checkTerminated(
            d: Boolean,
            empty: Boolean,
            s: Subscriber<*>,
            q: SimpleQueue<*>,
            dd: Disposable?,
            qd: QueueDrainSubscriber
        ): Boolean {
            // Cancellation wins over everything else: queued items are dropped and no terminal
            // signal is sent downstream.
            if (qd.cancelled) {
                q.clear()
                dd?.dispose()
                return true
            }
            // A done-with-error state ends the drain at once, even when items are still queued;
            // those items are cleared rather than delivered.
            if (d) {
                val ex = qd.error
                if (ex != null) {
                    q.clear()
                    dd?.dispose()
                    s.onError(ex)
                    return true
                }
                // A normal completion waits until the queue is empty, so every queued item is
                // delivered before onComplete.
                if (empty) {
                    dd?.dispose()
                    s.onComplete()
                    return true
                }
            }
            return false
        }

        fun drainLoop(queue: ContextProvider, actual: Subscriber<*>, handler: Disposable?, qd: QueueDrainSubscriber) {
            // missed counts drain requests that arrive while this loop is running; the loop exits
            // only once wip has been brought back to zero.
            var missed = 1

            while (true) {

                if (checkTerminated(qd.done, queue.isEmpty(), actual, queue, handler, qd)) {
                    return
                }
                while (true) {

                    // The done flag is read before polling, so a terminal state seen together
                    // with an empty poll cannot skip an item that was queued between the two
                    // checks.
                    val d = qd.done
                    val t = queue.poll()
                    val empty = t == null

                    if ( checkTerminated(d, empty, actual, queue, handler, qd)) {
                        return
                    }

                    if (empty) {
                        break
                    }

                    qd.emitDownstream(actual, t)
                }

                // Subtracts the requests handled so far; any nonzero remainder means new work came
                // in during the pass, so the queue is drained again.
                missed = qd.wip.addAndGet(-missed)
                if (missed == 0) {
                    break
                }
            }
        }

        /**
         * Creates a [CalendarState] that is remembered and saved across composition.
         *
         * @param initialMonth If not provided, this will default to the current month.
         * @param firstVisibleMonth If not provided, this will default to the [initialMonth].
         * @param lastVisibleMonth If not provided, this will default to the [initialMonth].
         * @param firstDayOfWeek If not provided, this will default to the
         * [first day of the week][WeekFields.firstDayOfWeek] of the default [Locale].
         */
        @Composable fun rememberCalendarState(
            initialMonth: YearMonth = YearMonth.now(),
            firstVisibleMonth: YearMonth = initialMonth,
            lastVisibleMonth: YearMonth = initialMonth,
            firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        ): CalendarState {
            // The state survives recomposition and saved-state restore through
            // CalendarState.Saver, and the lambda runs only on first creation, so later changes to
            // the arguments are ignored. The constructor takes firstDayOfWeek before
            // lastVisibleMonth.
            return rememberSaveable(saver = CalendarState.Saver) {
                CalendarState(
                    initialMonth, firstVisibleMonth, firstDayOfWeek, lastVisibleMonth, TrailingDatesStyle.EndOfRow
                )
            }
        }

        /**
         * Anything other than a BoundValue counts as unbounded: Int.MIN_VALUE for the low side and
         * Int.MAX_VALUE for the high side.
         */
        fun getBoundValue(bound: AppUtils, side: BoundSide): Int {
            return when (bound) {
                is BoundValue -> bound.value
                else -> when (side) {
                    BoundSide.Min -> Int.MIN_VALUE
                    BoundSide.Max -> Int.MAX_VALUE
                }
            }
        }

}
