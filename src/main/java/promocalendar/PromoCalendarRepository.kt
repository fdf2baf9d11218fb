package promocalendar

import app.calendar.AddEventFunction
import app.calendar.SellerCalendar
import calendarevent.PromoEventKind
import com.midarix.blibli.mta.lib.model.calendar.AddCalendarEventModel
import com.midarix.blibli.mta.lib.model.calendar.CalendarEventModel
import com.midarix.blibli.mta.lib.model.calendar.CalendarReminderModel
import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarModel
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Writes a promo's events into the seller's calendar ([SellerCalendar]): a start and an end event
 * (addStartEndEvent) and the one-day and two-days-before-end reminders that the promo's length
 * allows. Each title starts and ends with the promo code in parentheses (the sync finds a promo's
 * events by the prefix; [CalendarEventModel.promoCode] reads the last word).
 */
class PromoCalendarRepository(val calendar: SellerCalendar) {

    suspend fun insertPromo(model: PromoCalendarModel) {
        eventsOf(model).forEach { (_, event) -> AddEventFunction(calendar, event)() }
    }

    /**
     * The promo's existing [events] are brought in line with [model]: an event of a wanted kind is
     * rewritten when [updateIfExist], a missing kind is added when [createIfNotExist], and events of
     * kinds no longer wanted (and duplicates) are deleted when [updateIfExist].
     */
    suspend fun updatePromo(
        model: PromoCalendarModel,
        events: List<CalendarEventModel>,
        updateIfExist: Boolean,
        createIfNotExist: Boolean
    ) {
        val kept = mutableSetOf<Long?>()
        eventsOf(model).forEach { (kind, event) ->
            val existing = events.firstOrNull { PromoEventKind.of(it) == kind }
            if (existing == null) {
                if (createIfNotExist) AddEventFunction(calendar, event)()
            } else {
                kept.add(existing.eventID)
                if (updateIfExist) AddEventFunction(calendar, event.copy(eventID = existing.eventID))()
            }
        }
        if (updateIfExist) events.filter { it.eventID !in kept }.forEach { calendar.deleteEvent(it.eventID) }
    }

    private fun eventsOf(model: PromoCalendarModel): List<Pair<PromoEventKind, AddCalendarEventModel>> {
        val day = TimeUnit.DAYS.toMillis(1)
        val times = mutableListOf<Pair<PromoEventKind, Long>>()
        if (model.addStartEndEvent) {
            times.add(PromoEventKind.START to model.startDate)
            times.add(PromoEventKind.END to model.endDate)
        }
        if (model.addOneDayBeforeEndEvent && model.isValidToAddOneDayBeforeEnd())
            times.add(PromoEventKind.ONE_DAY_BEFORE_END to model.endDate - day)
        if (model.addTwoDaysBeforeEndEvent && model.isValidToAddTwoDaysBeforeEnd())
            times.add(PromoEventKind.TWO_DAYS_BEFORE_END to model.endDate - 2 * day)
        return times.map { (kind, time) ->
            kind to AddCalendarEventModel(
                startDate = time,
                endDate = time,
                title = "(${model.promoCode}) ${model.title} (${model.promoCode})",
                description = "${PromoEventKind.KEYWORD} ${model.promoType} ${kind.tag}",
                timeZone = TimeZone.getDefault().id,
                reminders = listOf(CalendarReminderModel(minutes = 0))
            )
        }
    }
}
