/*
 * Date helpers for the calendar UI that format date-times and dates, order weekdays by the default
 * locale, turn a date into a year-month and convert a date to epoch milliseconds at local
 * midnight.
 */
package app.calendar.ui

import android.annotation.SuppressLint
import app.dateformat.DateTimeFormats
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale

@SuppressLint("NewApi")
fun formatDateTime(date: LocalDateTime) =
    date.format(DateTimeFormats.dateTimeFormatter())

/**
 * A new formatter is built from the pattern on every call, and a malformed pattern throws
 * IllegalArgumentException.
 */
@SuppressLint("NewApi")
fun LocalDate.formatDate(
    format: String
) = this.format(DateTimeFormatter.ofPattern(format))

// Week days ordered so that the locale's first day of the week comes first.
@SuppressLint("NewApi")
fun rotatedWeekDays(): List<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    // The ordinal runs from Monday = 0 to Sunday = 6. With Sunday first, rotateCount = 7 - 6 = 1,
    // so the result is [SUNDAY] followed by MONDAY..SATURDAY. With Monday first, rotateCount = 7
    // and take(0) adds nothing.
    val rotateCount = DayOfWeek.values().size - firstDayOfWeek.ordinal
    return DayOfWeek.values().takeLast(rotateCount) +
            DayOfWeek.values().take((DayOfWeek.values().size - rotateCount).coerceAtLeast(0))
}

@SuppressLint("NewApi")
fun LocalDate.toYearMonth() = YearMonth.of(year, month)

@SuppressLint("NewApi")
fun toEpochMillis(date: LocalDate): Long {
    // The date is read in the device's current zone, so the same date gives different millis on
    // devices in different zones.
    return date
        .atStartOfDay(ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()
}
