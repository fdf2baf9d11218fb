package calendarsync

import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarModel
import promocalendar.PromoCalendarRepository
import promotion.calendar.PromoCalendarSync

/** Adds the promo's events to the calendar, or brings the promo's existing events in line. */
suspend fun PromoCalendarRepository.addToCalendar(model: PromoCalendarModel): Boolean =
    PromoCalendarSync(model, createIfNotExist = true, updateIfExist = true)

/** The voucher form's auto sync after a voucher is created: the same as [addToCalendar]. */
suspend fun PromoCalendarRepository.addPromoToCalendar(model: PromoCalendarModel): Boolean = addToCalendar(model)
