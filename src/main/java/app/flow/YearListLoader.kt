/*
 * Fills a CalendarViewModel's year grid. If the model reports ready, it is only reset. Otherwise
 * its items are rebuilt with one DatePickerItem2 per year, spanning one buffer year on each side
 * of years(). Years outside that range or outside the min and max dates are marked disabled.
 */
package app.flow

import app.datepicker.DatePickerItem2
import app.returns.SizeModifiers
import calendar.CalendarViewModel
import java.util.Calendar

class YearListLoader(private val viewModel: CalendarViewModel) {
    fun load() {
        // On this path the item list is neither cleared nor rebuilt.
        if (viewModel.isReady()) {
            viewModel.reset()
        } else {
            viewModel.items.clear()

            val yearRange = viewModel.years()
            val minCal = viewModel.minDate.value
            val maxCal = viewModel.maxDate.value

            val tempList = mutableListOf<DatePickerItem2>()
            val cal = Calendar.getInstance().apply {
                set(Calendar.YEAR, yearRange.first)
                set(Calendar.DAY_OF_MONTH, 1)
            }

            // Render grid dengan buffer: startYear - 1 <= year <= endYear + 1
            val startYear = yearRange.first
            val endYear = yearRange.second
            // Example: years() = (2020, 2022) yields items for 2019 through 2023, five in all, and
            // 2019 and 2023 are always disabled.
            for (year in (startYear - 1)..(endYear + 1)) {
                cal.set(Calendar.YEAR, year)
                val label = SizeModifiers.format(cal, "yyyy")
                // The same Calendar is changed on every pass, so each item needs its own clone;
                // without it every item would point at the last year.
                val calClone = cal.clone() as Calendar
                val today = SizeModifiers.isToday(cal)
                // Disabled jika di luar rentang (termasuk buffer)
                val disabled = year < startYear || year > endYear ||
                        year < minCal.year || year > maxCal.year

                tempList.add(
                    DatePickerItem2(
                        label = label,
                        calendar = calClone,
                        today = today,
                        disabled = disabled
                    )
                )
            }

            viewModel.items.addAll(tempList)
        }
    }
}
