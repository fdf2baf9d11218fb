package calendar.model

import java.util.Calendar

/**
 * A month of a year as the range calendar (calendar.CalendarState) keeps it: [month] counts from 1
 * (January), unlike java.util.Calendar. Months order by year, then month.
 */
data class YearMonth(val year: Int, val month: Int) : Comparable<YearMonth> {
    /** The month, from 1; the name java.time uses. */
    val monthValue: Int get() = month

    override fun compareTo(other: YearMonth): Int =
        if (year != other.year) year.compareTo(other.year) else month.compareTo(other.month)
}

/** A day of the range calendar: the day of the month ([day], from 1) in [yearMonth]. */
data class CalendarDate(val yearMonth: YearMonth, val day: Int)

/**
 * One cell of the range calendar: a weekday header, a blank cell before the first day of the month
 * (only a [label]) or a day with the marks it is drawn with.
 */
data class CalendarDay(
    val label: String,
    val date: Calendar = Calendar.getInstance(),
    val isSelected: Boolean = false,
    val isEndDate: Boolean = false,
    val isInRange: Boolean = false,
    val isToday: Boolean = false,
    val isSunday: Boolean = false,
    val isHoliday: Boolean = false,
    val isDisabled: Boolean = false,
)

/** A public holiday marked on the range calendar, by the day it falls on. */
data class Holiday(val date: Calendar)
