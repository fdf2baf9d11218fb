/*
 * Applies a value picked in a return-filter sheet to the filter state, with caseIndex choosing the
 * case: 0 takes a Pair of start and end Calendars, 1 takes a solution string, and any other index
 * takes a delivery-to string.
 */
package app.broadcast

import app.returns.filter.ReturnFilterState
import java.util.Calendar

class ReturnFilterCallback(private val viewModel: ReturnFilterState, private val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (caseIndex) {
            0 -> {
                // A value of another type makes these casts throw ClassCastException.
                val selected = obj as Pair<*, *>
                val startDate = selected.first as Calendar
                viewModel.startDateState.value = startDate
                val endDate = selected.second as Calendar
                viewModel.endDateState.value = endDate
            }
            1 -> {
                val solution = obj as String
                viewModel.solutionState.value = solution
            }
            else -> {
                val delivery = obj as String
                viewModel.deliveryToState.value = delivery
            }
        }
    }
}
