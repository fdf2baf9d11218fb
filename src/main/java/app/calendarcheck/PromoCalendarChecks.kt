package app.calendarcheck

import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarUiModel

/** Checks on the promo calendar form of the calendar sync screen. */
object PromoCalendarChecks {

    /**
     * The form is filled when at least one reminder is chosen; a missing model is never filled, so
     * the save button stays disabled until the screen has its calendar.
     */
    @JvmStatic
    fun isFilled(calendar: PromoCalendarUiModel?): Boolean {
        if (calendar == null) {
            return false
        }
        return calendar.startEndReminder || calendar.oneDayBeforeEndReminder || calendar.twoDayBeforeEndReminder
    }
}
