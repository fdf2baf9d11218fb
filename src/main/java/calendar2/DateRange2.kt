/*
 * Holds an optional start and end date, exposes each at midnight as a LocalDateTime, and compares
 * ranges by both dates.
 */
package calendar2

import java.time.LocalDate
import java.time.LocalDateTime

class DateRange(
    val startDate: LocalDate?,
    val endDate: LocalDate?
) {
    val startDateTime: LocalDateTime?
        get() = startDate?.atStartOfDay()
    val endDateTime: LocalDateTime?
        get() = endDate?.atStartOfDay()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateRange) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        return true
    }

    private val hash by lazy(LazyThreadSafetyMode.NONE) {
        var result = startDate?.hashCode() ?: 0
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result
    }

    /**
     * Combines the two date hashes as start times 31 plus end, with a null date counting as 0, so
     * two null dates hash to 0 and equal ranges hash alike.
     */
    override fun hashCode(): Int {
        val result = (startDate?.hashCode() ?: 0) * 31
        return result + (endDate?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DateSelection(startLocalDate=$startDate, endLocalDate=$endDate)"
    }
}
