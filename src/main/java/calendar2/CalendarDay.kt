package calendar2

import com.kizitonwose.calendar.core.DayPosition
import java.io.Serializable
import java.time.LocalDate

/**
 * @property date The local date that this object represents.
 * @property position The date's position relative to the month, used to decide how the day is rendered.
 */
data class CalendarDay(val date: LocalDate, val position: DayPosition) : Serializable {
    companion object {
        /**
         * Set once when the companion is initialized; it keeps that date after midnight.
         */
        val TODAY = CalendarDay(LocalDate.now(), DayPosition.MonthDate)
    }
}
