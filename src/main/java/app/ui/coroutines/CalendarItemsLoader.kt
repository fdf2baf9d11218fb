/*
 * Fills a YearPickerState's item list for a year picker when the state is not enabled, and
 * otherwise hands the work to populateMonths. The disabled branch clears monthItems, builds one
 * DatePickerItem per year across yearRange plus one year on each side, and appends them all in one
 * addAll at the end, so monthItems stays empty between those two steps.
 */
package app.ui.coroutines

import app.datepicker5.YearPickerState
import app.ui.calendar.CalendarUtils
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DatePickerItem
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import java.util.Calendar

class CalendarItemsLoader(
    private val calendarState: YearPickerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = calendarState
        if (state.isEnabled) {
            state.populateMonths()
        } else {
            val monthItems = state.monthItems
            monthItems.clear()
            val yearRange = state.yearRange
            val minYearMonth =
                state.disabledDateBefore.yearMonth
            val maxYearMonth =
                state.disabledDateAfter.yearMonth
            val list = ArrayList<DatePickerItem>()
            val calendar =
                Calendar.getInstance()
            // Both range ends are cast to Number, so a value of any other type throws
            // ClassCastException here.
            val minYear = (yearRange.first as Number).toInt()
            calendar.set(Calendar.YEAR, minYear)
            val start = minYear - 1
            // For a range of (10, 12) the loop runs over 9 to 13, which gives five items with 9
            // and 13 disabled.
            val end = (yearRange.second as Number).toInt() + 1
            // one extra, disabled year on each side of the range
            for (year in start..end) {
                calendar.set(Calendar.YEAR, year)
                val text = CalendarUtils.formatDate(calendar, "yyyy")
                // The same calendar is re-set on every pass, so each item needs its own clone;
                // without the clone every item would share one instance ending on the last year.
                val itemCalendar =
                    calendar.clone() as Calendar
                val today =
                    Calendar.getInstance()
                val isToday = calendar.get(Calendar.YEAR) ==
                        today.get(Calendar.YEAR)
                // Years outside the range are always disabled; the first two terms disable
                // years outside the allowed dates.
                val disabled = year < minYearMonth.year ||
                        year > maxYearMonth.year ||
                        year < (yearRange.first as Number).toInt() ||
                        year > (yearRange.second as Number).toInt()
                list.add(
                    DatePickerItem(
                        text,
                        itemCalendar,
                        false,
                        false,
                        false,
                        isToday,
                        false,
                        false,
                        disabled
                    )
                )
            }
            monthItems.addAll(list)
        }
    }
}
