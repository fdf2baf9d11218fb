package app.time

import java.time.YearMonth

/** One-month steps of the date picker's month pager. */
object YearMonthShift {
    /** The month before [yearMonth]. */
    @JvmStatic
    fun minusMonths(yearMonth: YearMonth): YearMonth = yearMonth.minusMonths(1)

    /** The month after [yearMonth]. */
    @JvmStatic
    fun plusMonths(yearMonth: YearMonth): YearMonth = yearMonth.plusMonths(1)
}
