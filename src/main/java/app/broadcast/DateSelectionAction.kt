/*
 * Pairs a ReturnFilterState with an integer action code and exposes the pair as a no-argument
 * function. A single class can then serve several filter operations: clearing state, formatting
 * the start or end date, telling whether the pending selection differs from the filterModel
 * values, and telling whether any filter is set. The result type depends on the code. Codes 0 and
 * 1 return Unit, codes 2 and 3 return the formatter's result or null, and every other code returns
 * a Boolean, all typed as Any?.
 */
package app.broadcast

import app.returns.filter.ReturnFilterState
import app.util4.NotificationHelper
import java.util.Calendar

/**
 * Implements () -> Any?, so an instance can be passed wherever a plain lambda is expected.
 * actionType is checked again on each invoke.
 */
class DateSelectionAction(
    val stateHolder: ReturnFilterState,
    val actionType: Int,
) : () -> Any? {

    /**
     * Assignments are not expressions in Kotlin, so branches 0 and 1 end with an explicit Unit to
     * give the when a value.
     */
    override fun invoke(): Any? = when (actionType) {

        0 -> {
            // reset semua, termasuk tanggal
            stateHolder.resolutionState.value = null
            stateHolder.endDateState.value = null
            // Beyond what code 1 clears, code 0 also clears resolutionState2, deliveryToState and
            // keywordState.
            stateHolder.resolutionState2.value = null
            stateHolder.deliveryToState.value = null
            stateHolder.keywordState.value = null
            Unit
        }

        // Clears only resolutionState and endDateState; delivery, keyword and resolutionState2
        // keep their values.
        1 -> {
            stateHolder.resolutionState.value = null
            stateHolder.endDateState.value = null
            Unit
        }

        2 -> {
            // Turns the start Calendar into epoch milliseconds (Calendar.time then Date.time) and
            // formats it with "d MMMM yyyy" in the filter's selected language. A null start date
            // returns null without calling the formatter.
            stateHolder.getStartDateState()
                ?.time
                ?.let { time ->
                    NotificationHelper.formatTimestamp(
                        timestamp = time.time,
                        formatIndonesia = "d MMMM yyyy",
                        currentLanguage = stateHolder.filterModel.selectedLanguage
                    )
                }
        }

        3 -> {
            // Same as code 2, but for the end date.
            stateHolder.getEndDateState()
                ?.time
                ?.let { time ->
                    NotificationHelper.formatTimestamp(
                        timestamp = time.time,
                        formatIndonesia = "d MMMM yyyy",
                        currentLanguage = stateHolder.filterModel.selectedLanguage
                    )
                }
        }

        4 -> {
            // cek apakah tanggal berubah
            val resolutionChanged =
                stateHolder.filterModel.resolution != stateHolder.getResolution()

            // The temporary startCalendar is compared with getStartDateState() by year, month and
            // day only, so the same day at different times counts as unchanged.
            val startDateChanged = run {
                val tempStart = stateHolder.startCalendar
                val originalStart = stateHolder.getStartDateState()

                // sama-sama null → tidak berubah
                val bothNull = tempStart == originalStart && originalStart == null

                val sameDate = tempStart?.let { t1 ->
                    originalStart?.let { t2 ->
                        t1.get(Calendar.YEAR) == t2.get(Calendar.YEAR) &&
                                t1.get(Calendar.MONTH) == t2.get(Calendar.MONTH) &&
                                t1.get(Calendar.DAY_OF_MONTH) == t2.get(Calendar.DAY_OF_MONTH)
                    }
                } ?: false

                // One side null and the other set gives bothNull false and sameDate false, so the
                // date counts as changed. For example, a temp date with no original date returns
                // true here.
                !(bothNull || sameDate)
            }

            val endDateChanged = run {
                val tempEnd = stateHolder.endCalendar
                val originalEnd = stateHolder.getEndDateState()

                // originalEnd must be null for this to hold, so the equality is true only when
                // tempEnd is null as well.
                val bothNull = tempEnd == originalEnd && originalEnd == null

                val sameDate = tempEnd?.let { t1 ->
                    originalEnd?.let { t2 ->
                        t1.get(Calendar.YEAR) == t2.get(Calendar.YEAR) &&
                                t1.get(Calendar.MONTH) == t2.get(Calendar.MONTH) &&
                                t1.get(Calendar.DAY_OF_MONTH) == t2.get(Calendar.DAY_OF_MONTH)
                    }
                } ?: false

                !(bothNull || sameDate)
            }

            // Uses !=, so equal but distinct deliveryTo values count as unchanged.
            val deliveryToChanged =
                stateHolder.filterModel.deliveryTo != stateHolder.getDeliveryTo()

            // kalau resolution berubah > langsung true
            if (resolutionChanged) true else startDateChanged || endDateChanged || deliveryToChanged
        }

        // True if any of start date, end date, resolution or delivery is set. The keyword is
        // ignored here.
        5 -> {
            stateHolder.getStartDateState() != null ||
                    stateHolder.getEndDateState() != null ||
                    stateHolder.getResolution() != null ||
                    stateHolder.getDeliveryTo() != null
        }

        else -> {
            // Reached by every code outside 0 to 5, including negative ones. Unlike code 5, a
            // non-null keyword also makes this true.
            stateHolder.getStartDateState() != null ||
                    stateHolder.getEndDateState() != null ||
                    stateHolder.getResolution() != null ||
                    stateHolder.getDeliveryTo() != null ||
                    stateHolder.getKeyword() != null
        }
    }
}
