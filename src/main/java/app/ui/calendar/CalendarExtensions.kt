package app.ui.calendar

import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DateWrapper
import java.time.YearMonth
import java.util.Calendar

/** This calendar's time as text in [format] (English names); see [CalendarUtils.formatDate]. */
fun Calendar.formatDate(format: String): String = CalendarUtils.formatDate(this, format)

/** Whether this month lies outside [startMonth]..[endMonth], both inclusive; see [CalendarUtils.isMonthOutOfRange]. */
fun YearMonth.isMonthOutOfRange(startMonth: YearMonth, endMonth: YearMonth): Boolean =
    CalendarUtils.isMonthOutOfRange(this, startMonth, endMonth)

/** Whether this calendar falls on the same date as [other]; see [CalendarUtils.isSameDay]. */
fun Calendar.isSameDay(other: Calendar): Boolean = CalendarUtils.isSameDay(this, other)

/** This calendar's month; the same as CalendarUtils' toYearMonth (Calendar months count from 0). */
fun Calendar.toYearMonth(): YearMonth = YearMonth.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1)

/** This calendar's date as a [DateWrapper]; the same as CalendarUtils' toDateWrapper. */
fun Calendar.toDateWrapper(): DateWrapper = DateWrapper(date = get(Calendar.DAY_OF_MONTH), yearMonth = toYearMonth())
