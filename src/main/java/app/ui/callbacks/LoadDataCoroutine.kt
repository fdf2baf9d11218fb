/*
 * Watches the calendar state through a snapshot flow, wraps it with the input in DatePickerFlow,
 * and passes it on together with a DefaultLambda holding onLoadData.
 */
package app.ui.callbacks

import androidx.compose.runtime.snapshotFlow
import calendar.CalendarState
import calendarui.CalendarFlowSource
import app.datepicker.DatePickerInput
import flows.DatePickerFlow
import app.ui.compose.SelectionTracker

suspend fun loadData(viewModel: CalendarState, it: DatePickerInput, onLoadData: SelectionTracker) {
    val resultFlow = snapshotFlow(CalendarFlowSource(viewModel, 1))
    Zt.O.g(DatePickerFlow(1, resultFlow, it), DefaultLambda(onLoadData, it, null))
}
