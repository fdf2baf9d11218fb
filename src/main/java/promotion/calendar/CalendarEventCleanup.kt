/*
 * Queries calendar events with a like filter of the promo code in parentheses plus a trailing
 * wildcard, deleting each match.
 */
package promotion.calendar

import com.midarix.blibli.mta.lib.model.calendar.GetQuery
import task.CalendarRepository
import util.likeFilter

suspend fun CalendarRepository.calendarEventCleanup(promoCode: String) {
    calendar.queryEvents(GetQuery(arguments = likeFilter("($promoCode)%")))
            .forEach { calendar.deleteEvent(it.eventID) }
}
