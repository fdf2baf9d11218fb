/*
 * Chooses the background for one calendar day from the selected date range and passes onDayClick
 * an R0.u_2 built from a constant chosen per case. The day's position picks in-date, month-date or
 * out-date rules, and the returned modifier layers padding and colour fills on outer. Month dates
 * get a filled shape for a lone start, capped bands for range ends and a plain band between them,
 * while today, Sundays and other days only report a value. In- and out-dates carry the band only
 * when the range spans more than one month. The composer gets X(-134870091) on entry and q(false)
 * before the single return.
 */
package calendar2

import app.calendar.ui.toYearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import svg.Cell2

class DayBackgroundModifier(
    val selection: DateRange,
    val day: CalendarDay,
    val onDayClick: (R0.u_2) -> Unit,
    val selectedColor: Long,
    val rangeColor: Long,
    val today: LocalDate
) : (K0.o, x0.l_2, Int) -> K0.o {
    override fun invoke(
        outer: K0.o,
        composer: x0.l_2,
        unused: Int
    ): K0.o {
        (composer as x0.o).X(-134870091)
        val s = selection.startDate
        val e = selection.endDate
        // gap is passed to each layout call below, so changing it moves every band and cap
        // together.
        val gap = 4f
        val shape = R0.L_2.a
        // mod starts as outer, so a day that matches no band case returns outer unchanged.
        var mod = outer
        when (day.position) {
            DayPosition.InDate -> {
                onDayClick(R0.u_2(R0.u_2.g))
                // Carry the range band into leading days of the next month when the range spans months
                if (s != null && e != null) {
                    val date = day.date
                    val startMonth = s.toYearMonth()
                    val endMonth = e.toYearMonth()
                    if (!startMonth.equals(endMonth)) {
                        // Example: s Jan 20, e Mar 5, in-date Feb 27: Feb is not the start month,
                        // March 1 lies in the range and differs from s, so the band is drawn; an
                        // in-date in the start month gets the band directly.
                        if (!date.toYearMonth().equals(startMonth)) {
                            val nextMonth = date.toYearMonth().plusMonths(1)
                            val firstDayOfNextMonth = nextMonth.atDay(1)
                            val isPastFirstDay =
                                firstDayOfNextMonth.compareTo(s) >= 0 && firstDayOfNextMonth <= e
                            if (isPastFirstDay && !s.equals(firstDayOfNextMonth)) {
                                mod = androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.a_2.n(outer, 0f, gap, 1),
                                    rangeColor,
                                    shape
                                )
                            }
                        } else {
                            mod = androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.a_2.n(outer, 0f, gap, 1),
                                rangeColor,
                                shape
                            )
                        }
                    }
                }
            }
            DayPosition.MonthDate -> {
                // This lone-start case must come before the start-of-range case, which would also
                // match a date equal to s and draw caps instead of a single filled shape.
                if (s == day.date && e == null) {
                    onDayClick(R0.u_2(R0.u_2.d))
                    mod = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.l(outer, gap),
                        selectedColor,
                        l0.g_2.a
                    )
                } else if (day.date.equals(s)) {
                    onDayClick(R0.u_2(R0.u_2.d))
                    // Start cap: the band is built with Cell2(true, 9) and then wrapped again with
                    // gap and a selectedColor fill; the end cap below differs only in Cell2(false,
                    // 9).
                    mod = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.a_2.n(outer, 0f, gap, 1),
                                rangeColor,
                                Cell2(true, 9)
                            ),
                            gap,
                            0f,
                            2
                        ),
                        selectedColor,
                        l0.g_2.a
                    )
                } else if (
                    s != null && e != null &&
                    day.date > s && day.date < e
                ) {
                    // Strict comparisons leave s and e themselves to the cap branches above and
                    // below.
                    onDayClick(R0.u_2(R0.u_2.b))
                    mod = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.n(outer, 0f, gap, 1),
                        rangeColor,
                        shape
                    )
                } else if (day.date.equals(e)) {
                    onDayClick(R0.u_2(R0.u_2.d))
                    mod = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.a_2.n(outer, 0f, gap, 1),
                                rangeColor,
                                Cell2(false, 9)
                            ),
                            gap,
                            0f,
                            2
                        ),
                        selectedColor,
                        l0.g_2.a
                    )
                } else if (day.date.equals(today)) {
                    // The today, Sunday and earlier-date checks come after the range checks, so a
                    // selected today shows selection styling, and these cases leave mod as outer.
                    onDayClick(R0.u_2(TodayColorHolder.color))
                } else if (day.date.dayOfWeek == DayOfWeek.SUNDAY) {
                    onDayClick(R0.u_2(R0.u_2.e))
                } else if (day.date.isBefore(today)) {
                    onDayClick(R0.u_2(R0.u_2.b))
                } else {
                    onDayClick(R0.u_2(R0.u_2.b))
                }
            }
            DayPosition.OutDate -> {
                onDayClick(R0.u_2(R0.u_2.g))
                // Carry the range band into trailing days of the previous month when the range spans months
                if (s != null && e != null) {
                    val date = day.date
                    val startMonth = s.toYearMonth()
                    val endMonth = e.toYearMonth()
                    if (!startMonth.equals(endMonth)) {
                        // Example: s Jan 20, e Mar 5, out-date Feb 3: Feb is not the end month,
                        // Jan 31 lies in the range and differs from e, so the band is drawn; an
                        // out-date in the end month gets the band directly.
                        if (!date.toYearMonth().equals(endMonth)) {
                            val prevMonth = date.toYearMonth().minusMonths(1)
                            val lastDayOfPrevMonth = prevMonth.atEndOfMonth()
                            val isWithinLastMonth =
                                lastDayOfPrevMonth.compareTo(s) >= 0 && lastDayOfPrevMonth <= e
                            if (isWithinLastMonth && !e.equals(lastDayOfPrevMonth)) {
                                mod = androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.a_2.n(outer, 0f, gap, 1),
                                    rangeColor,
                                    shape
                                )
                            }
                        } else {
                            mod = androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.a_2.n(outer, 0f, gap, 1),
                                rangeColor,
                                shape
                            )
                        }
                    }
                }
            }
        }
        (composer as x0.o).q(false)
        return mod
    }
}
