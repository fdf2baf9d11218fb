/*
 * Answers one of three yes/no questions about a DatePickerState, chosen by index. Indices 0 and 1
 * shift the YearMonth held in prevMonthEnabled through YearMonthShift and report whether the
 * result lies between the months of minDate and maxDate. Any other index maps the start and end
 * day values to cell indices through toCellIndex and then resolveCellIndex, using -1 for a day
 * whose month is out of range. It then combines the two results according to selectsSameDay.
 */
package app.datepicker5

import app.time.YearMonthShift
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DateWrapper
import java.time.YearMonth

class MonthRangeCheck(
    @JvmField val owner: DatePickerState,
    @JvmField val index: Int,
) : Kt.a_2 {
    override fun invoke(): Boolean {
        when (index) {
            // The month from YearMonthShift.minusMonths must lie within both bounds inclusive;
            // compareTo returning 0 at either bound still counts as inside.
            0 -> {
                var canMovePrev = false
                // The state value is cast, so anything other than a YearMonth throws
                // ClassCastException here.
                val prevYearMonth = owner.prevMonthEnabled.value as YearMonth
                val previousEnabled = YearMonthShift.minusMonths(prevYearMonth)
                val lower: DateWrapper = owner.minDate
                val upper: DateWrapper = owner.maxDate
                val minYearMonth = lower.yearMonth
                val maxYearMonth = upper.yearMonth
                if (previousEnabled.compareTo(minYearMonth) >= 0 && previousEnabled.compareTo(maxYearMonth) <= 0) {
                    canMovePrev = true
                }
                return canMovePrev
            }
            // Mirrors case 0, using YearMonthShift.plusMonths and the same inclusive bounds.
            1 -> {
                var canMoveNext = false
                val nextYearMonth = owner.prevMonthEnabled.value as YearMonth
                val nextEnabled = YearMonthShift.plusMonths(nextYearMonth)
                val lower: DateWrapper = owner.minDate
                val upper: DateWrapper = owner.maxDate
                val minYearMonth = lower.yearMonth
                val maxYearMonth = upper.yearMonth
                if (nextEnabled.compareTo(minYearMonth) >= 0 && nextEnabled.compareTo(maxYearMonth) <= 0) {
                    canMoveNext = true
                }

                return canMoveNext
            }
            else -> {
                val owner = owner
                val dayOfMonth: Int = owner.getStartDayValue()
                val startMonth: YearMonth = owner.getStartMonthValue()
                val lower: DateWrapper = owner.minDate
                val upper: DateWrapper = owner.maxDate
                var canMovePrev = false
                val yearMonth2 = startMonth
                val minYearMonth = lower.yearMonth
                val maxYearMonth = upper.yearMonth
                // An out-of-range start month replaces the day with -1 before toCellIndex. So a
                // start day of 12 in a month after maxDate's month is looked up as -1.
                val endResult: Int = if (yearMonth2.compareTo(minYearMonth) >= 0 && yearMonth2.compareTo(maxYearMonth) <= 0) {
                    dayOfMonth
                } else {
                    -1
                }

                val startDateCellIndex = DatePickerState.toCellIndex(owner,
                    endResult,
                    owner.getStartMonthValue())
                val i: Int = DatePickerState.resolveCellIndex(owner,
                    startDateCellIndex,
                    owner.getStartMonthValue())
                // The start passes only when resolveCellIndex returns a positive index; 0 or any
                // negative value fails.
                val isStartDateIsOver = i > 0

                val dayOfMonth2: Int = owner.getEndDayValue()
                val yearMonth3: YearMonth = owner.getEndMonthValue()
                val minDate: DateWrapper = owner.minDate
                val maxDate2: DateWrapper = owner.maxDate
                val yearMonth4 = yearMonth3
                val minYearMonth2 = minDate.yearMonth
                val maxYearMonth2 = maxDate2.yearMonth
                val endResult2: Int = if (yearMonth4.compareTo(minYearMonth2) >= 0 && yearMonth4.compareTo(maxYearMonth2) <= 0) {
                    dayOfMonth2
                } else {
                    -1
                }

                // The end cell is computed against the end month.
                val endDateCellIndex = DatePickerState.toCellIndex(owner,
                    endResult2,
                    owner.getEndMonthValue())
                val j: Int = DatePickerState.resolveCellIndex(owner,
                    endDateCellIndex,
                    owner.getEndMonthValue())
                val isEndDateInFuture = j > 0
                // With selectsSameDay, the result needs both indices positive and
                // isBeforeStartDay(endDay) true. Otherwise only the start check decides, and the
                // end values computed above do not affect the result.
                val isEndCheckPassed: Boolean = if (owner.selectsSameDay) {
                    if (isStartDateIsOver && isEndDateInFuture && owner.isBeforeStartDay(owner.getEndDayValue())) {
                        canMovePrev = true
                    }
                    canMovePrev
                } else {
                    isStartDateIsOver
                }

                return isEndCheckPassed
            }
        }
    }
}
