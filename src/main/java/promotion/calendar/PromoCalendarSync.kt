/*
 * Creates or updates a promotion's calendar events, returning true when the write completes and
 * false when it throws.
 */
package promotion.calendar

import com.midarix.blibli.mta.lib.model.calendar.GetQuery
import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarModel
import kotlinx.coroutines.CancellationException
import promocalendar.PromoCalendarRepository
import util.likeFilter

suspend fun PromoCalendarRepository.PromoCalendarSync(
        promoModel: PromoCalendarModel,
        createIfNotExist: Boolean,
        updateIfExist: Boolean
): Boolean {
    // This query runs outside the try, so its failure propagates instead of returning false.
    val events = calendar.queryEvents(GetQuery(arguments = likeFilter("(${promoModel.promoCode})%")))
    try {
        // Inserts only when nothing matches and creation is allowed; otherwise updatePromo gets
        // both flags.
        if (events.isEmpty() && createIfNotExist) insertPromo(promoModel)
        else updatePromo(promoModel, events, updateIfExist, createIfNotExist)
        return true
    } catch (ce: CancellationException) {
        // Cancellation is passed on; only a failed calendar write reads as false.
        throw ce
    } catch (th: Throwable) {
        return false
    }
}
