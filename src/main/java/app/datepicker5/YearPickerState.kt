/*
 * Holds the state of a month-of-year picker: the chosen year, a page of years aligned to
 * yearsPerPage, an enabled flag and twelve month cells. populateMonths builds the cells for the
 * year in yearState, marking the present month and months outside
 * disabledDateBefore..disabledDateAfter. init runs it once, and a later year change shows only
 * after it is called again.
 */
package app.datepicker5

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.ui.calendar.formatDate
import app.ui.calendar.isMonthOutOfRange
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DatePickerItem
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DateWrapper
import java.time.YearMonth
import java.util.Calendar

class YearPickerState(
    val anchorMonth: YearMonth,
    val yearsPerPage: Int,
    val disabledDateBefore: DateWrapper,
    val disabledDateAfter: DateWrapper,
) {
    val enabledState = mutableStateOf(true)
    val yearState = mutableStateOf(anchorMonth.year)
    /**
     * Pages start at a multiple of yearsPerPage: year 100 with 12 per page gives 100 % 12 = 4, so
     * the page spans 96 to 107. yearsPerPage must not be zero, since % by zero throws
     * ArithmeticException.
     */
    private val yearRangeState = mutableStateOf(
        Pair(
            first = anchorMonth.year - (anchorMonth.year % yearsPerPage),
            second = anchorMonth.year - (anchorMonth.year % yearsPerPage) + yearsPerPage - 1
        )
    )

    val monthItems = mutableStateListOf<DatePickerItem>()
    /**
     * The same list instance as monthItems, not a copy.
     */
    val monthItemsView = monthItems

    val yearRangeStart by derivedStateOf { yearRangeState.value.first }
    val yearRangeEnd by derivedStateOf { yearRangeState.value.second }
    /**
     * True while the page starts above year 0.
     */
    val hasPrevious by derivedStateOf { yearRangeStart > 0 }
    private var year: Int
        get() = yearState.value
        set(value) {
            yearState.value = value
        }
    var yearRange: Pair<Int, Int>
        get() = yearRangeState.value
        set(value) {
            yearRangeState.value = value
        }
    var isEnabled: Boolean
        get() = enabledState.value
        set(value) {
            enabledState.value = value
        }

    init {
        populateMonths()
    }

    fun populateMonths() {
        monthItems.clear()
        val calendarYear = year
        val disableBeforeMonth = disabledDateBefore.yearMonth
        val disableAfterMonth = disabledDateAfter.yearMonth
        val list = mutableListOf<DatePickerItem>()

        val tempCalendar = Calendar.getInstance()
        tempCalendar.set(Calendar.YEAR, calendarYear)
        // Only the year of this value matters, because withMonth replaces the month for each cell
        // before the range check.
        val disableMonth = YearMonth.of(tempCalendar.get(Calendar.YEAR), tempCalendar.get(Calendar.MONTH) + 1)
        for (i in 0..11) {
            // The day is set to 1 before the month so that a current day such as 31 cannot roll a
            // shorter month over into the next one.
            tempCalendar.set(Calendar.DAY_OF_MONTH, 1)
            tempCalendar.set(Calendar.MONTH, i)
            val title = tempCalendar.formatDate("MMM")
            val now = Calendar.getInstance()
            // Flags the cell for the present month of the present year.
            val isSameMonth = (tempCalendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                        ) && (tempCalendar.get(Calendar.MONTH) == now.get(Calendar.MONTH))
            val isDisabled = disableMonth.withMonth(i + 1).isMonthOutOfRange(disableBeforeMonth, disableAfterMonth)
            list.add(
                DatePickerItem(
                    title,
                    tempCalendar.clone() as Calendar,
                    isSameDay = isSameMonth,
                    dateOutOfRange = isDisabled,
                )
            )
        }
        monthItems.addAll(list)
    }
}
