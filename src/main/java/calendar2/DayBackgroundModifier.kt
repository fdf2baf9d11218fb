package calendar2

import app.calendar.ui.toYearMonth
import com.kizitonwose.calendar.core.DayPosition
import java.time.DayOfWeek
import java.time.LocalDate
import svg.Cell2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background

/**
 * Builds the background for one calendar cell from the selection and the cell's position, and
 * passes one value per cell to onDayClick.
 */
class DayBackgroundModifier(
    val selection: DateRange,
    val day: CalendarDay,
    val onDayClick: (R0.u_2) -> Unit,
    val selectedColor: Long,
    val rangeColor: Long,
    val today: LocalDate
) : (androidx.compose.ui.Modifier, Composer, Int) -> androidx.compose.ui.Modifier {
    override fun invoke(
        outer: androidx.compose.ui.Modifier,
        composer: Composer,
        unused: Int
    ): androidx.compose.ui.Modifier {
        (composer as Composer).startReplaceGroup(-134870091)
        val s = selection.startDate
        val e = selection.endDate
        val gap = 4f
        val shape = R0.L_2.a
        var mod = outer
        // Every branch falls through to the q(false) call after this when, so no branch may return
        // early.
        when (day.position) {
            // In-dates belong to the month before the displayed one; the band is painted only when
            // the range spans more than one month.
            DayPosition.InDate -> {
                onDayClick(R0.u_2(R0.u_2.g))
                // Carry the range band into leading days of the next month when the range spans months
                if (s != null && e != null) {
                    val date = day.date
                    val startMonth = s.toYearMonth()
                    val endMonth = e.toYearMonth()
                    if (!startMonth.equals(endMonth)) {
                        // Example: range Jan 30 to Mar 5, in-date Feb 27 in the March grid. Mar 1
                        // lies inside the range and is not the start, so the band is painted. If
                        // the range started on Mar 1, no band is painted.
                        if (!date.toYearMonth().equals(startMonth)) {
                            val nextMonth = date.toYearMonth().plusMonths(1)
                            val firstDayOfNextMonth = nextMonth.atDay(1)
                            val isPastFirstDay =
                                firstDayOfNextMonth.compareTo(s) >= 0 && firstDayOfNextMonth <= e
                            if (isPastFirstDay && !s.equals(firstDayOfNextMonth)) {
                                mod = (outer.padding(vertical = gap)).background(rangeColor, shape)
                            }
                        } else {
                            mod = (outer.padding(vertical = gap)).background(rangeColor, shape)
                        }
                    }
                }
            }
            DayPosition.MonthDate -> {
                // This check must stay ahead of the date == s check; otherwise a start-only
                // selection would get a half band toward a missing end.
                if (s == day.date && e == null) {
                    onDayClick(R0.u_2(R0.u_2.d))
                    mod = (outer.padding(gap)).background(selectedColor, CircleShape)
                } else if (day.date.equals(s)) {
                    onDayClick(R0.u_2(R0.u_2.d))
                    mod = (((outer.padding(vertical = gap)).background(rangeColor, Cell2(true, 9))).padding(horizontal = gap)).background(selectedColor, CircleShape)
                } else if (
                    s != null && e != null &&
                    day.date > s && day.date < e
                ) {
                    onDayClick(R0.u_2(R0.u_2.b))
                    mod = (outer.padding(vertical = gap)).background(rangeColor, shape)
                } else if (day.date.equals(e)) {
                    onDayClick(R0.u_2(R0.u_2.d))
                    mod = (((outer.padding(vertical = gap)).background(rangeColor, Cell2(false, 9))).padding(horizontal = gap)).background(selectedColor, CircleShape)
                } else if (day.date.equals(today)) {
                    onDayClick(R0.u_2(TodayColorHolder.color))
                } else if (day.date.dayOfWeek == DayOfWeek.SUNDAY) {
                    onDayClick(R0.u_2(R0.u_2.e))
                } else if (day.date.isBefore(today)) {
                    onDayClick(R0.u_2(R0.u_2.b))
                } else {
                    onDayClick(R0.u_2(R0.u_2.b))
                }
            }
            // Out-dates belong to the month after the displayed one; this mirrors the in-date
            // rule, using the end month and the last day of the previous month.
            DayPosition.OutDate -> {
                onDayClick(R0.u_2(R0.u_2.g))
                // Carry the range band into trailing days of the previous month when the range spans months
                if (s != null && e != null) {
                    val date = day.date
                    val startMonth = s.toYearMonth()
                    val endMonth = e.toYearMonth()
                    if (!startMonth.equals(endMonth)) {
                        if (!date.toYearMonth().equals(endMonth)) {
                            val prevMonth = date.toYearMonth().minusMonths(1)
                            val lastDayOfPrevMonth = prevMonth.atEndOfMonth()
                            val isWithinLastMonth =
                                lastDayOfPrevMonth.compareTo(s) >= 0 && lastDayOfPrevMonth <= e
                            if (isWithinLastMonth && !e.equals(lastDayOfPrevMonth)) {
                                mod = (outer.padding(vertical = gap)).background(rangeColor, shape)
                            }
                        } else {
                            mod = (outer.padding(vertical = gap)).background(rangeColor, shape)
                        }
                    }
                }
            }
        }
        (composer as Composer).endReplaceGroup()
        return mod
    }
}
