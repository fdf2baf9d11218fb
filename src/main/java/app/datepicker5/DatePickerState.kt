/*
 * Holds the Compose state of a month-grid date range picker: a start day and month, an end day and
 * month, and the calendar whose month is shown. updateDayItems rebuilds the shown month's day
 * cells from that state. It flags the start, the end, the days between them, today, Sundays,
 * holidays and days outside minDate..maxDate. A click goes to onDayClick, which either completes
 * the range and marks its cells or passes the click to onNavigateToDay to begin a new range.
 * navigateMonth changes only calendarState, so the grid keeps the old month until updateDayItems
 * runs again.
 */
package app.datepicker5

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.banner.model.Visibility
import app.ui.calendar.formatDate
import app.ui.calendar.isMonthOutOfRange
import app.ui.calendar.isSameDay
import app.ui.calendar.toDateWrapper
import app.ui.calendar.toYearMonth
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.CalendarHoliday
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DatePickerItem
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DateWrapper
import java.time.YearMonth
import java.util.Calendar

class DatePickerState(
    calendar: Calendar,
    val startYear: Int,
    val resetEnabled: Boolean,
    val startDay: Int,
    val initialStartMonth: YearMonth,
    val endDay: Int,
    val initialEndMonth: YearMonth,
    val selectsSameDay: Boolean,
    val minDate: DateWrapper,
    val maxDate: DateWrapper,
    val holidays: List<CalendarHoliday>,
    val allowInteraction: Boolean,
) {
    /**
     * Set true by onNavigateToDay once a valid start is chosen. Cleared when onDayClick completes
     * a range, when a start is rejected, and by reset.
     */
    var isPendingUpdate = false

    /**
     * Construction values used by reset and, when resetEnabled, by onNavigateToDay; these
     * delegates are read-only and never reassigned.
     */
    private val initialStartDayState by mutableStateOf(startDay)
    private val initialStartMonthState by mutableStateOf(initialStartMonth)
    private val initialEndDayState by mutableStateOf(endDay)
    private val initialEndMonthState by mutableStateOf(initialEndMonth)

    /**
     * A day of -1 means no day is chosen; updateDayItems treats an end day of -1 as no end, so no
     * cell is then in range.
     */
    private var startDayState by mutableStateOf(initialStartDayState)
    private var endDayState by mutableStateOf(initialEndDayState)
    private var startMonthState by mutableStateOf(initialStartMonthState)
    var endMonthState by mutableStateOf(initialEndMonthState)
    var calendarState by mutableStateOf(calendar)


    @JvmField val displayModeState = mutableStateOf(Visibility.INITIAL)

    @JvmField val startYearState = mutableStateOf(startYear)

    private val enabledState by mutableStateOf(allowInteraction)
    /**
     * Both recompute when calendarState changes, since they read it through getCurrentCalendar.
     * Back is enabled only while the shown month is after the minDate month, and forward only
     * while it is before the maxDate month.
     */
    val prevMonthEnabled by derivedStateOf { isPreviousMonthEnabled() }
    val nextMonthEnabled by derivedStateOf { isNextMonthEnabled() }

    val weekdayHeaders: List<DatePickerItem> get() = weekdayItems

    val monthTitle by derivedStateOf {
        getCurrentCalendar().formatDate("MMMM yyyy")
    }
    val yearTitle by derivedStateOf { getYearTitle() }


    /**
     * Filled once in init from Sunday to Saturday; the leading blank cells in updateDayItems rely
     * on this Sunday-first column order.
     */
    private val weekdayItems = mutableStateListOf<DatePickerItem>()

    private val dayItems = mutableStateListOf<DatePickerItem>()
    /**
     * The same list instance as dayItems, not a copy, so every rebuild and flag change made
     * through dayItems shows here.
     */
    val displayedItems = dayItems


    /**
     * Must stay below the list declarations, because Kotlin runs property initializers and init
     * blocks in textual order and the lists would not exist yet.
     */
    init {
        weekdayItems.clear()
        val list = mutableListOf<DatePickerItem>()
        val tempCalendar = Calendar.getInstance()
        tempCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

        (1..7).forEach {
            // DAY_OF_WEEK 1 is Sunday and 7 is Saturday, so headers come out Sunday first; each
            // item gets a clone because tempCalendar keeps changing.
            tempCalendar.set(Calendar.DAY_OF_WEEK, it)
            list.add(
                DatePickerItem(
                    tempCalendar.formatDate("EEE"),
                    tempCalendar.clone() as Calendar,
                    isSunday = (tempCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY),
                )
            )
        }
        weekdayItems.addAll(list)
        updateDayItems()
    }

    /**
     * Blank leading cells have an empty value and are skipped. With null, returns the index of the
     * first real day; otherwise returns the cell whose day of month equals day. Returns -1 if
     * nothing matches.
     */
    fun indexOfDay(day: Int?) = dayItems.indexOfFirst { it.value.isNotBlank() && (day == null || day == it.calendar.get(Calendar.DAY_OF_MONTH)) }

    /**
     * None of the selection methods nor navigateMonth calls this, so call it after a change to the
     * start, end or shown month that the grid must reflect.
     */
    fun updateDayItems() {
        // disabledDate holds the chosen end, and currentDate below holds the chosen start.
        val disabledDate =
            if (getEndDayValue() == -1) null else DateWrapper(getEndDayValue(), getEndMonthValue()).toCalendar()
        dayItems.clear()
        val tcal = getCurrentCalendar().clone() as Calendar
        val currentDate = DateWrapper(getStartDayValue(), getStartMonthValue()).toCalendar()
        val list = mutableListOf<DatePickerItem>()
        val currentMonth = tcal.toYearMonth()

        val monthOutOfRange =
            currentMonth.isMonthOutOfRange(minDate.yearMonth, maxDate.yearMonth)

        // cali is the first day of the shown month and calf the last, found by moving to the first
        // of the next month and stepping back one day; a 29-day month gives calf day 29.
        val cali = Calendar.getInstance().apply {
            timeInMillis = tcal.timeInMillis
            set(Calendar.DAY_OF_MONTH, 1)
        }

        val calf = Calendar.getInstance().apply {
            timeInMillis = cali.timeInMillis
            add(Calendar.MONTH, 1)
            add(Calendar.DAY_OF_MONTH, -1)
        }

        val tmp = Calendar.getInstance()

        // tmp steps through the month day by day and keeps the shown calendar's time of day. With
        // Sunday as DAY_OF_WEEK 1, a month starting on a Thursday (5) gets four blank cells before
        // day 1.
        tmp.setTimeInMillis(tcal.timeInMillis)
        tmp.set(Calendar.DAY_OF_MONTH, 1)
        // Blank cells before the first day of the month
        for (i in 1 until cali.get(Calendar.DAY_OF_WEEK)) {
            list.add(DatePickerItem(""))
        }
        for (i in 1..calf.get(Calendar.DAY_OF_MONTH)) {
            tmp.set(Calendar.DAY_OF_MONTH, i)
            // True only when selectsSameDay is set and this day equals the end date, so the end is
            // then flagged alongside the start.
            val isDisabledDate = if (disabledDate == null) false else disabledDate.get(Calendar.YEAR) == tmp.get(Calendar.YEAR) && disabledDate.get(Calendar.MONTH) == tmp.get(Calendar.MONTH) && disabledDate.get(Calendar.DAY_OF_MONTH) == tmp.get(Calendar.DAY_OF_MONTH) && selectsSameDay
            val isCurrentDate = currentDate.isSameDay(tmp) || isDisabledDate
            // A day is in range when it is on or after the start and on or before the end,
            // comparing months first and then days. With start day 10 and end day 15 of the shown
            // month, days 10 to 15 qualify. With no end, disabledDate is null, the comparison with
            // true fails and no day qualifies.
            val isInRange = currentMonth.run {
                val firstDate = currentDate.toDateWrapper()
                this > firstDate.yearMonth || (this == firstDate.yearMonth && i >= firstDate.date)
            } && disabledDate?.toDateWrapper()?.let {
                currentMonth < it.yearMonth || (currentMonth == it.yearMonth && i <= it.date)
            } == true

            val dayTitle = i.toString()
            // The flags after the calendar are: start or same-day end, end, in range, today,
            // Sunday, holiday, and out of bounds. A day is out of bounds when its whole month lies
            // outside the minDate..maxDate months, or it falls before minDate.date in the minDate
            // month, or after maxDate.date in the maxDate month. So a minDate of day 5 greys days
            // 1 to 4.
            list.add(
                DatePickerItem(
                    dayTitle,
                    tmp.clone() as Calendar,
                    isCurrentDate,
                    isDisabledDate,
                    isInRange,
                    tmp.isSameDay(Calendar.getInstance()),
                    (tmp.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY),
                    holidays.any { holiday ->
                        holiday.calendar.get(Calendar.YEAR) == tmp.get(Calendar.YEAR) && holiday.calendar.get(
                            Calendar.MONTH
                        ) == tmp.get(Calendar.MONTH) && holiday.calendar.get(Calendar.DAY_OF_MONTH) == tmp.get(
                            Calendar.DAY_OF_MONTH
                        )
                    },
                    monthOutOfRange ||
                            (currentMonth == minDate.yearMonth && i < minDate.date) ||
                            ((currentMonth == maxDate.yearMonth) && i > maxDate.date),
                )
            )
        }

        dayItems.addAll(list)
    }

    fun getEndDayValue() = endDayState
    fun getEndMonthValue() = endMonthState
    fun getStartDayValue() = startDayState
    fun getStartMonthValue() = startMonthState

    fun getCurrentCalendar() = calendarState

    /**
     * True when the clicked day lies after the start: either the start month is earlier than the
     * end month, or the months match and the start day is below selectedDay. onDayClick calls it
     * only after setting the end month.
     */
    fun isBeforeStartDay(selectedDay: Int): Boolean {
        return getStartMonthValue() < getEndMonthValue() || (getStartMonthValue() == getEndMonthValue() && getStartDayValue() < selectedDay)
    }

    /**
     * Restores the construction start and end and rebuilds the grid, while calendarState keeps the
     * shown month.
     */
    fun reset() {
        startDayState = initialStartDayState
        startMonthState = initialStartMonthState
        endDayState = initialEndDayState
        endMonthState = initialEndMonthState
        isPendingUpdate = false
        updateDayItems()
    }

    /**
     * Treats the click as a candidate end, and the end month always becomes the clicked month. The
     * end day stays -1 when that month is outside the bounds or the day is past an edge date, and
     * then nothing else changes.
     */
    fun onDayClick(index: Int, calendar: Calendar) {
        val selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
        endMonthState = getEndMonthValue()
            .withMonth(calendar.get(Calendar.MONTH) + 1)
            .withYear(calendar.get(Calendar.YEAR))

        val endMonth = getEndMonthValue()
        val dayInRange =
            if (selectedDay != -1 && endMonth >= minDate.yearMonth && endMonth <= maxDate.yearMonth) selectedDay else -1

        // Here validEndDay checks the lower bound and validStartDay the upper bound; either
        // returns -1 to reject the day.
        endDayState = validStartDay(validEndDay(dayInRange, getEndMonthValue()), getEndMonthValue())
        if (getEndDayValue() != -1) {
            if (isBeforeStartDay(selectedDay)) {
                isPendingUpdate = false
                // Flags the clicked cell without clearing the others, then takes the earliest
                // selected cell as the range's first date.
                setSelectedDay(index, true)
                val selected = displayedItems.filter { it.selected }
                if (selected.isEmpty()) return
                val startDatePicker = selected.first().calendar.toDateWrapper()

                // There are three cases. If the only selected cell is the end date, the range runs
                // from the first real day to the end. If it is the start day one month before the
                // start month, the range runs from the start day to the last cell. If it is the
                // start date, the range runs from the start day to the end day.
                if (startDatePicker == DateWrapper(getEndDayValue(), getEndMonthValue()) && selected.size == 1) {
                    selectRange(
                        indexOfDay(null),
                        indexOfDay(getEndDayValue())
                    )
                } else if (startDatePicker == DateWrapper(getStartDayValue(), getStartMonthValue().plusMonths(-1)) && selected.size == 1) {
                    selectRange(
                        indexOfDay(getStartDayValue()),
                        dayItems.lastIndex
                    )
                } else if (startDatePicker == DateWrapper(getStartDayValue(), getStartMonthValue())) {
                    selectRange(
                        indexOfDay(getStartDayValue()),
                        indexOfDay(getEndDayValue())
                    )
                }
            } else {
                // The click is not after the start, so the end is dropped and the click becomes a
                // new start in the end month just set.
                endDayState = -1
                startMonthState = getEndMonthValue()
                onNavigateToDay(index, calendar)
            }
        }
    }

    /**
     * Copies each cell in the closed index range with inSelectionRange set and keeps its other
     * fields.
     */
    private fun selectRange(startIndex: Int, endIndex: Int) {
        for (i in startIndex..endIndex) {
            dayItems[i] = dayItems[i].copy(inSelectionRange = true)
        }
    }

    /**
     * When selected is false, every cell that is selected or in range is first rewritten with the
     * three flags after its calendar cleared. Then the cell at index gets the first of those flags
     * true and the second equal to selected; an index outside the list is ignored.
     */
    private fun setSelectedDay(index: Int, selected: Boolean) {
        if (!selected) {
            val lastIndex = dayItems.lastIndex
            if (lastIndex >= 0) {
                for (i in 0..lastIndex) {
                    val item = dayItems[i]
                    if (item.selected || item.inSelectionRange) {
                        dayItems[i] = item.copy(item.value, item.calendar, false, false, false)
                    }
                }
            }
        }
        dayItems.getOrNull(index)?.run {
            dayItems[index] = copy(value, calendar, true, selected)
        }
    }

    /**
     * day is a grid index, while the day of month comes from currentDisplayedMonthCalendar. The
     * same bounds checks as onDayClick apply. A rejected start restores the construction start
     * when resetEnabled; otherwise all cell flags are cleared, the clicked cell is flagged and the
     * end is dropped.
     */
    fun onNavigateToDay(day: Int, currentDisplayedMonthCalendar: Calendar) {
        val selectedDayForStart = currentDisplayedMonthCalendar.get(Calendar.DAY_OF_MONTH)

        startMonthState = getStartMonthValue()
            .withMonth(currentDisplayedMonthCalendar.get(Calendar.MONTH) + 1)
            .withYear(currentDisplayedMonthCalendar.get(Calendar.YEAR))

        val startMonth = getStartMonthValue()
        val dayInRange =
            if (selectedDayForStart != -1 && startMonth >= minDate.yearMonth && startMonth <= maxDate.yearMonth) selectedDayForStart else -1
        startDayState = validStartDay(validEndDay(dayInRange, getStartMonthValue()), getStartMonthValue())

        isPendingUpdate = true
        if (getStartDayValue() == -1) {
            isPendingUpdate = false
            if (resetEnabled) {
                startDayState = initialStartDayState
                startMonthState = initialStartMonthState
            }
        } else {
            setSelectedDay(day, false)
            endDayState = -1
        }
    }

    /**
     * A negative amount moves back. The move works on a clone, so a target month out of bounds
     * leaves calendarState unchanged. A successful move refreshes the titles and arrow flags but
     * not dayItems.
     */
    fun navigateMonth(amount: Int) {
        val tempCal = getCurrentCalendar().clone() as Calendar
        tempCal.add(Calendar.MONTH, amount)

        val requestValue = tempCal.toYearMonth()
        if (requestValue.isMonthOutOfRange(minDate.yearMonth, maxDate.yearMonth)) {
            tempCal.add(Calendar.MONTH, -amount)
            return
        }

        calendarState = tempCal
    }

    @JvmName("formatYearTitle")
    private fun getYearTitle(): String {
        return calendarState.formatDate("yyyy")
    }

    private fun isPreviousMonthEnabled(): Boolean {
        return getCurrentCalendar().toYearMonth().isAfter(minDate.yearMonth)
    }

    private fun isNextMonthEnabled(): Boolean {
        return getCurrentCalendar().toYearMonth().isBefore(maxDate.yearMonth)
    }

    companion object {
        /**
         * Passes -1 through and returns -1 for a day past maxDate.date in the maxDate month; with
         * maxDate on day 20, day 25 of that month gives -1.
         */
        fun DatePickerState.validStartDay(startDay: Int, startMonth: YearMonth): Int {
            return when {
                startDay == -1 -> -1
                startMonth.equals(maxDate.yearMonth) && startDay > maxDate.date -> -1
                else -> startDay
            }
        }

        /**
         * Passes -1 through and returns -1 for a day before minDate.date in the minDate month;
         * with minDate on day 5, day 3 of that month gives -1.
         */
        fun DatePickerState.validEndDay(endDay: Int, endMonth: YearMonth): Int {
            return when {
                endDay == -1 -> -1
                endMonth.equals(minDate.yearMonth) && endDay < minDate.date -> -1
                else -> endDay
            }
        }


    }
}
