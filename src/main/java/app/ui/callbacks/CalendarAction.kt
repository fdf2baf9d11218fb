/*
 * Runs one of two calendar actions on invoke, chosen by id, and reports the outcome through
 * callback.
 */
package app.ui.callbacks

import calendar.CalendarState
import calendarui.CalendarDisplayMode
import app.returns.SizeModifiers

class CalendarAction(val state: CalendarState, val callback: Function1<Any?, Unit>, val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                // Id 0 resets the range: it clears both dates, sets both months to the initial
                // date's month and turns off end selection before the days are rebuilt.
                state.startDate.value = null
                val initialDate = state.initialDate
                state.startMonth.value = SizeModifiers.toCalendarDate(initialDate).month
                state.endDate.value = null
                state.endMonth.value = SizeModifiers.toCalendarDate(initialDate).month
                state.selectingEnd = false
                state.rebuildDays()
                state.selectedMonth.k(-1)
                val range = state.getSelectedRange()
                callback.invoke(range)
            }
            else -> {
                // Any other id shows the calendar and reports the current month.
                state.selectionState.value = CalendarDisplayMode.SHOW
                val current = state.getCurrentMonth()
                callback.invoke(SizeModifiers.toMonth(current))
            }
        }
        return Unit
    }
}
