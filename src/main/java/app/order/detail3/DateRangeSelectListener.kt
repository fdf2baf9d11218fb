/*
 * Handles a chosen start and end date by launching the order action sheet in the view model's
 * scope and storing the range in Compose state.
 */
package app.order.detail3

import androidx.compose.runtime.MutableState
import daterange.DateRange2
import kotlinx.coroutines.launch
import app.coroutines2.PrintOrderBottomSheet
import ordersheet.showOrderActionSheet
import java.time.LocalDate

class DateRangeSelectListener(
    private val viewModel: PrintOrderBottomSheet,
    private val dateRangeState: MutableState<DateRange2>
) : Function2<LocalDate, LocalDate, Unit> {

    override fun invoke(startDate: LocalDate, endDate: LocalDate) {
        val scope = viewModel.coroutineScope
        scope.launch {
            showOrderActionSheet(viewModel)
        }
        // launch does not wait, so this assignment runs without waiting for the sheet coroutine.
        dateRangeState.value = DateRange2(startDate, endDate)
    }
}
