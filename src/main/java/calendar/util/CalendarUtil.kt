package calendar.util

import calendar.model.CalendarDate
import calendar.model.YearMonth
import java.util.Calendar

/** This calendar's month (Calendar months count from 0, YearMonth's from 1). */
fun Calendar.toYearMonth(): YearMonth = YearMonth(get(Calendar.YEAR), get(Calendar.MONTH) + 1)

/** This calendar's date as the range calendar's day. */
fun Calendar.toCalendarDate(): CalendarDate = CalendarDate(toYearMonth(), get(Calendar.DAY_OF_MONTH))

/** Whether this month lies within [start]..[end], both inclusive. */
fun YearMonth.isBetween(start: YearMonth, end: YearMonth): Boolean = this >= start && this <= end
