/*
 * Keeps the Compose state behind a month-grid date range picker: the shown month, a working
 * start/end selection, a saved copy of that selection, and the list of day cells drawn for the
 * month. refreshDays rebuilds every cell from currentMonth and the working selection, while
 * selectDay and markRange only patch flags on cells already built. A click goes through
 * onDayClick, which checks the day against minDate and maxDate and either starts a new range or
 * rejects it. saveSelection and restoreSelection copy between the working and saved fields. A day
 * value of -1 means no valid day.
 */
package calendar

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import calendar.model.CalendarDate
import calendar.model.CalendarDay
import calendar.model.Holiday
import calendar.model.YearMonth
import calendar.picker.SelectionStage
import app.ui.calendar.formatDate as format
import calendar.util.isBetween
import app.ui.calendar.isSameDay
import calendar.util.toCalendarDate
import calendar.util.toYearMonth
import java.util.Calendar

/**
 * restoreSelectionOnInvalid decides whether a rejected click puts back the saved start. minDate
 * and maxDate limit both month navigation and which cells are enabled.
 */
class CalendarState(
    initialMonth: Calendar,
    referenceDate: Calendar?,
    val restoreSelectionOnInvalid: Boolean,
    initialStartDay: Int?,
    initialStartMonth: YearMonth,
    initialEndDay: Int?,
    initialEndMonth: YearMonth,
    val highlightToday: Boolean,
    val highlightEndDate: Boolean,
    val minDate: CalendarDate,
    val maxDate: CalendarDate,
    val holidays: List<Holiday>,
    val disabledDates: List<Calendar>?,
) {
    /** True once a start date is chosen and the end date is still open. */
    var isSelectingEnd = false

    /**
     * These saved fields are a checkpoint. saveSelection writes them, and restoreSelection or a
     * rejected click reads them back.
     */
    private var savedStartDay by mutableStateOf(initialStartDay)
    private var savedStartMonth by mutableStateOf(initialStartMonth)
    private var savedEndDay by mutableStateOf(initialEndDay)
    private var savedEndMonth by mutableStateOf(initialEndMonth)

    /**
     * The working selection starts equal to the saved one. Both null and -1 stand for no chosen
     * day.
     */
    var startDay: Int? by mutableStateOf(savedStartDay)
    var endDay: Int? by mutableStateOf(savedEndDay)
    var startMonth: YearMonth by mutableStateOf(savedStartMonth)
    var endMonth: YearMonth by mutableStateOf(savedEndMonth)

    /**
     * When no reference date is given, it falls back to the current time.
     */
    val referenceDate: Calendar = referenceDate ?: Calendar.getInstance()

    /**
     * Only the year and month matter here. Setting it does not rebuild the grid, so refreshDays
     * must be called afterwards.
     */
    var currentMonth: Calendar by mutableStateOf(initialMonth)

    var stage by mutableStateOf(SelectionStage.INITIAL)

    var selectedIndex by mutableIntStateOf(-1)

    /**
     * These recompute whenever the Compose state they read changes. For example, selectedDates
     * follows the start and end day and month fields.
     */
    val selectedDates by derivedStateOf { getSelectedDates() }
    val displayedYearMonth by derivedStateOf { currentMonth.toYearMonth() }
    /**
     * Both arrow checks compare only the year and month, so each arrow turns off on the boundary
     * month whatever minDate.day or maxDate.day is.
     */
    val canShowPreviousMonth by derivedStateOf { currentMonth.toYearMonth() != minDate.yearMonth }
    val canShowNextMonth by derivedStateOf { currentMonth.toYearMonth() != maxDate.yearMonth }
    /**
     * Treats both null and -1 as no start.
     */
    val hasStartDate by derivedStateOf { startDay != null && startDay != -1 }

    /**
     * weekDays is filled once in init. monthDays is replaced by each refreshDays and is exposed
     * read-only as days.
     */
    val weekDays = SnapshotStateList<CalendarDay>()
    private val monthDays = SnapshotStateList<CalendarDay>()
    val days: List<CalendarDay> = monthDays

    /**
     * In java.util.Calendar, DAY_OF_WEEK values 1..7 run Sunday to Saturday, so the headers are
     * Sunday-first and match the blank cells refreshDays adds before the first day.
     */
    init {
        weekDays.clear()
        val headers = ArrayList<CalendarDay>()
        val weekDay = Calendar.getInstance()
        weekDay.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        for (dayOfWeek in 1..7) {
            weekDay.set(Calendar.DAY_OF_WEEK, dayOfWeek)
            headers.add(
                CalendarDay(
                    label = weekDay.format("EEE"),
                    date = weekDay.clone() as Calendar,
                    isSunday = weekDay.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY,
                )
            )
        }
        weekDays.addAll(headers)
        refreshDays()
    }

    /** Returns -1 when the day lies after the maximum date. */
    private fun checkMaxDate(day: Int, yearMonth: YearMonth): Int {
        if (day != -1 && !(yearMonth == maxDate.yearMonth && day > maxDate.day)) {
            return day
        }
        return -1
    }

    /** Returns -1 when the day lies before the minimum date. */
    private fun checkMinDate(day: Int, yearMonth: YearMonth): Int {
        if (day != -1 && !(yearMonth == minDate.yearMonth && day < minDate.day)) {
            return day
        }
        return -1
    }

    /**
     * Calendar months are zero-based, hence the -1. The time of day comes from the current clock,
     * which is why days are compared with isSameDay.
     */
    private fun Int.toCalendar(yearMonth: YearMonth): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(yearMonth.year, yearMonth.monthValue - 1, this)
        return calendar
    }

    /**
     * Blank padding cells are skipped, and a null day matches the first real day. For example, a
     * month starting on Wednesday has three blanks, so day 1 is at index 3.
     */
    fun indexOfDay(day: Int?): Int =
        monthDays.indexOfFirst { it.label.isNotBlank() && (day == null || it.date.get(Calendar.DAY_OF_MONTH) == day) }

    /**
     * Rebuilding the cells drops any flags that selectDay or markRange set earlier.
     */
    fun refreshDays() {
        val endDate = endDay?.takeIf { it != -1 }?.toCalendar(endMonth)
        val startDate = startDay?.takeIf { it != -1 }?.toCalendar(startMonth)
        monthDays.clear()
        val month = currentMonth.clone() as Calendar
        val dayCells = ArrayList<CalendarDay>()
        val yearMonth = month.toYearMonth()
        val minMonth = minDate.yearMonth
        val maxMonth = maxDate.yearMonth
        val isMonthInRange = yearMonth.isBetween(minMonth, maxMonth)
        // The last day is the first of the month, plus one month, minus one day; for February in a
        // leap year that gives 29.
        val firstDay = Calendar.getInstance()
        firstDay.timeInMillis = month.timeInMillis
        firstDay.set(Calendar.DAY_OF_MONTH, 1)
        val lastDay = Calendar.getInstance()
        lastDay.timeInMillis = firstDay.timeInMillis
        lastDay.add(Calendar.MONTH, 1)
        lastDay.add(Calendar.DAY_OF_MONTH, -1)
        val dayCalendar = Calendar.getInstance()
        dayCalendar.timeInMillis = month.timeInMillis
        dayCalendar.set(Calendar.DAY_OF_MONTH, 1)
        // Empty cells before the first weekday of the month
        for (i in 1 until firstDay.get(Calendar.DAY_OF_WEEK)) {
            dayCells.add(CalendarDay(label = ""))
        }
        for (dayOfMonth in 1..lastDay.get(Calendar.DAY_OF_MONTH)) {
            dayCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // When highlightEndDate is false, the end day is neither marked nor selected unless it
            // is also the start.
            val isEndDate = (endDate?.isSameDay(dayCalendar) ?: false) && highlightEndDate
            val isSelected = (startDate?.isSameDay(dayCalendar) ?: false) || isEndDate
            val start = startDate?.toCalendarDate()
            // The range bounds are compared by year-month and then day, both inclusive, so the
            // time of day stored in startDate and endDate has no effect.
            val isAfterStart = start != null &&
                (yearMonth > start.yearMonth || yearMonth == start.yearMonth && dayOfMonth >= start.day)
            val end = endDate?.toCalendarDate()
            val isBeforeEnd = end != null &&
                (yearMonth < end.yearMonth || yearMonth == end.yearMonth && dayOfMonth <= end.day)
            val isDisabledDate = disabledDates?.any { it.isSameDay(dayCalendar) } ?: false
            val label = dayOfMonth.toString()
            val date = dayCalendar.clone() as Calendar
            // A cell is only in range when both ends are set, so with no end date no cell is in
            // range.
            val isInRange = isAfterStart && isBeforeEnd
            // Today is taken from the device clock, not from referenceDate.
            val isToday = dayCalendar.isSameDay(Calendar.getInstance()) && highlightToday
            val isSunday = dayCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
            // A cell is disabled when its month is outside the allowed range, when it falls before
            // the min day or after the max day in the boundary months, or when it is listed in
            // disabledDates.
            val isDisabled = !isMonthInRange ||
                (yearMonth == minMonth && dayOfMonth < minDate.day) ||
                (yearMonth == maxMonth && dayOfMonth > maxDate.day) ||
                isDisabledDate
            val isHoliday = holidays.any { it.date.isSameDay(dayCalendar) }
            dayCells.add(CalendarDay(label, date, isSelected, isEndDate, isInRange, isToday, isSunday, isHoliday, isDisabled))
        }
        monthDays.addAll(dayCells)
    }

    // Another JVM name: the selectedDates property's getter already has this one.
    @JvmName("computeSelectedDates")
    fun getSelectedDates(): Pair<Calendar?, Calendar?> {
        val startDate = startDay?.takeIf { it != -1 }?.toCalendar(startMonth)
        var endDate: Calendar? = null
        if (endDay != -1) {
            endDate = endDay?.toCalendar(endMonth)
        }
        return Pair(startDate, endDate)
    }

    /**
     * Returns true whenever startMonth is before endMonth, whatever the day. In the same month the
     * test is strict: with a start of 10, day 10 gives false and day 11 gives true. A null start
     * gives false.
     */
    fun isAfterStart(day: Int): Boolean {
        val start = startDay ?: return false
        return startMonth < endMonth || startMonth == endMonth && start < day
    }

    /**
     * Shows the saved start month, on day 1 if no start was saved, then copies the saved selection
     * back, leaves end selection mode and rebuilds the cells.
     */
    fun restoreSelection() {
        val day = savedStartDay ?: 1
        currentMonth = day.toCalendar(savedStartMonth)
        startDay = savedStartDay
        startMonth = savedStartMonth
        endDay = savedEndDay
        endMonth = savedEndMonth
        isSelectingEnd = false
        refreshDays()
    }

    /**
     * Marks cells inclusively from startIndex. When startIndex >= endIndex, marking runs to the
     * last cell instead: start 10 and end 4 in a 35-cell grid marks 10..34. Other cells are not
     * cleared, and an index outside the list throws IndexOutOfBoundsException.
     */
    fun markRange(startIndex: Int, endIndex: Int) {
        val lastIndex = if (startIndex >= endIndex) monthDays.size - 1 else endIndex
        for (index in startIndex..lastIndex) {
            monthDays[index] = monthDays[index].copy(isInRange = true)
        }
    }

    /**
     * A start pick first clears the selected, end and in-range flags on every cell, so only the
     * new cell stays marked. An end pick keeps the earlier flags. An index with no cell is
     * ignored.
     */
    fun selectDay(index: Int, isEndDate: Boolean) {
        if (!isEndDate) {
            for (i in 0..monthDays.lastIndex) {
                val day = monthDays[i]
                if (day.isSelected || day.isInRange) {
                    monthDays[i] = day.copy(isSelected = false, isEndDate = false, isInRange = false)
                }
            }
        }
        val day = monthDays.getOrNull(index)
        if (day != null) {
            monthDays[index] = day.copy(isSelected = true, isEndDate = isEndDate)
        }
    }

    fun onDayClick(index: Int, date: Calendar) {
        val dayOfMonth = date.get(Calendar.DAY_OF_MONTH)
        // Both the month and the year are replaced with those of the clicked date.
        startMonth = startMonth.copy(month = date.get(Calendar.MONTH) + 1).let { it.copy(year = date.get(Calendar.YEAR)) }
        val validDay = if (dayOfMonth == -1 || !startMonth.isBetween(minDate.yearMonth, maxDate.yearMonth)) -1 else dayOfMonth
        // For example, if minDate.day is 5 in the min month, a click on day 3 of that month ends
        // as -1 and is rejected.
        startDay = checkMaxDate(checkMinDate(validDay, startMonth), startMonth)
        // This is set before validation and cleared in the rejection branch.
        isSelectingEnd = true
        // A valid start clears endDay, so each accepted click begins a new range.
        if (startDay != -1) {
            selectDay(index, false)
            endDay = -1
        } else {
            isSelectingEnd = false
            if (restoreSelectionOnInvalid) {
                startDay = savedStartDay
                startMonth = savedStartMonth
            }
        }
    }

    /**
     * The move is made on a clone, so a refused move leaves currentMonth unchanged. For example,
     * offset 1 while on maxDate's month is refused. refreshDays is not called here.
     */
    fun moveMonth(offset: Int) {
        val month = currentMonth.clone() as Calendar
        month.add(Calendar.MONTH, offset)
        if (!month.toYearMonth().isBetween(minDate.yearMonth, maxDate.yearMonth)) {
            month.add(Calendar.MONTH, offset * -1)
        } else {
            currentMonth = month
        }
    }

    /**
     * Takes the checkpoint that restoreSelection and rejected clicks fall back to.
     */
    fun saveSelection() {
        savedStartDay = startDay
        savedStartMonth = startMonth
        savedEndDay = endDay
        savedEndMonth = endMonth
    }
}
