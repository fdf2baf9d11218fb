/*
 * Stores its argument in a DatePickerState: kind 0 sets the display mode's value, and every other
 * kind replaces the calendar. An argument of the wrong type throws.
 */
package app.datepicker3

import app.datepicker5.DatePickerState
import app.banner.model.Visibility
import java.util.Calendar

class ViewStateUpdater(private val viewModel: DatePickerState, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                viewModel.displayModeState.value = p1 as Visibility
            }

            else -> {
                viewModel.calendarState = p1 as Calendar
            }
        }
    }
}
