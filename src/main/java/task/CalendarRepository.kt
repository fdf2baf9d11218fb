package task

import app.calendar.SellerCalendar
import promotion.calendar.calendarEventCleanup

/**
 * The seller's promo calendar: the events that the promo calendar sync wrote for each promo code
 * into the app's own device calendar ([SellerCalendar]). Removing a promo's reminders is
 * [calendarEventCleanup] (every event whose title starts with the code in parentheses).
 */
class CalendarRepository(val calendar: SellerCalendar) {

    /**
     * "Delete from Calendar" on the promo calendar screen: the promo's events are removed, and the
     * screen then shows the calendar as edited.
     */
    suspend fun markPromoCalendarEdited(promoCode: String) {
        calendarEventCleanup(promoCode)
    }

    /** After a voucher is stopped, its reminders are taken out of the calendar. */
    suspend fun loadCalendar(voucherCode: String) {
        calendarEventCleanup(voucherCode)
    }
}
