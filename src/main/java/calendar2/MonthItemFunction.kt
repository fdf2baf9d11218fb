package calendar2

internal class MonthItemFunction(
    val state: CalendarState,
    val id: Int
) : (Int) -> CalendarMonth? {
    override fun invoke(index: Int): CalendarMonth? {
        // Id 0 reads a stored month; any other id computes the month from the state.
        when (id) {
            0 -> {
                return state.monthStore[index]
            }
            else -> {
                val startMonth = state.startMonth
                val firstDayOfWeek = state.firstDayOfWeek
                val outDateStyle = state.outDateStyle
                val month = startMonth.plusMonths(index.toLong())
                val firstDay = month.atDay(1)
                // Days of the previous month shown before the first day of this month
                val inDays = (firstDay.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
                val monthDays = month.lengthOfMonth() + inDays
                val remainder = monthDays % 7
                // Days needed to complete the last row
                val endOfRowDays = if (remainder != 0) 7 - remainder else 0
                // Extra rows so the grid always has six rows
                val endOfGridDays =
                    if (outDateStyle != OutDateStyle.EndOfRow) (6 - (monthDays + endOfRowDays) / 7) * 7 else 0
                // Example: Monday first, month starts Wednesday, 31 days. That gives inDays 2,
                // monthDays 33, endOfRowDays 2, endOfGridDays 7, and 42 cells in all.
                return MonthData(month, inDays, endOfRowDays + endOfGridDays).calendarMonth
            }
        }
    }
}
