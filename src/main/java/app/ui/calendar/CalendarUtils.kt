/*
 * Date helpers for the date picker: same-day checks, formatting, month range checks, and
 * conversion of a Calendar to a YearMonth or a DateWrapper.
 */
package app.ui.calendar

import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DateWrapper
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import java.util.Locale

internal object CalendarUtils {
    /**
     * Only year, month and day are compared, each read in its own calendar's time zone, so the
     * time of day is ignored.
     */
    fun isSameDay(calendar: Calendar, anotherCalendar: Calendar): Boolean = (
        calendar.get(YEAR) == anotherCalendar.get(YEAR) &&
            calendar.get(MONTH) == anotherCalendar.get(MONTH) &&
            calendar.get(DAY_OF_MONTH) == anotherCalendar.get(DAY_OF_MONTH)
        )

    /**
     * Locale.ENGLISH keeps month and day names in English whatever the device locale.
     */
    fun formatDate(calendar: Calendar, format: String): String =
        SimpleDateFormat(format, Locale.ENGLISH).format(calendar.time)

    /**
     * Both bounds are inclusive, so a month equal to startMonth or endMonth is in range.
     */
    fun isMonthOutOfRange(month: YearMonth, startMonth: YearMonth, endMonth: YearMonth): Boolean =
        month < startMonth || month > endMonth

    fun Calendar.toDateWrapper(): DateWrapper = DateWrapper(
        date = get(DAY_OF_MONTH),
        yearMonth = toYearMonth()
    )

    /**
     * Calendar months start at 0 and YearMonth months start at 1, so Calendar March, which has the
     * value 2, becomes month 3.
     */
    fun Calendar.toYearMonth(): YearMonth = YearMonth.of(
        get(YEAR),
        get(MONTH) + 1
    )
}
