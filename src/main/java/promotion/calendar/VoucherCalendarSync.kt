package promotion.calendar

import com.midarix.blibli.mta.lib.model.calendar.GetQuery
import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel
import kotlinx.coroutines.rx2.awaitFirstOrElse
import kotlinx.coroutines.withContext
import java.util.Date
import util.likeFilter

internal suspend fun VoucherSyncService.voucherCalendarSync(): Boolean {
    val activeVouchers: List<VoucherListUiModel>
    val pendingVouchers: List<VoucherListUiModel>
    try {
        // A failed fetch of either status aborts the whole sync before any calendar change.
        activeVouchers = voucherApi.findByStatus("ACTIVE").awaitFirstOrElse { emptyList() }
        pendingVouchers = voucherApi.findByStatus("PENDING").awaitFirstOrElse { emptyList() }
    } catch (th: Throwable) {
        return false
    }
    val activatingVouchers = pendingVouchers + activeVouchers
    // The "(%" pattern fetches every event whose title starts with a parenthesis.
    val allCalendarEvents = calendar.queryEvents(GetQuery(arguments = likeFilter("(%")))
    // Update the calendar entry of every voucher that already has an event; a failed update makes
    // the sync report false (after the cleanup below), so the worker retries it.
    var synced = true
    activatingVouchers.filter { voucher ->
        allCalendarEvents.any { it.title.contains(voucher.voucherCode, false) }
    }.forEach {
        with(it) {
            val start = startDate
            val end = endDate
            // Vouchers missing either date are skipped, not synced.
            if (start != null && end != null) PromoCalendarModel("VOUCHER", voucherCode, voucherName, start.time, end.time)
            else null
        }?.also { promo ->
            synced = with(promoCalendarRepository) { withContext(triple.secondaryValue) { PromoCalendarSync(promo, false, true) } } && synced
        }
    }
    // Remove upcoming events that match no active or pending voucher
    allCalendarEvents.filter {
        // Only future events carrying the settings keyword are candidates, so past entries stay.
        it.endDate > Date().time &&
                it.description.contains(settings.keyword, false) &&
                activatingVouchers.none { voucher -> it.promoCode == voucher.voucherCode }
    }.associateBy { it.promoCode }.forEach {
        with(calendarRepository) { calendarEventCleanup(it.key) }
    }
    return synced
}
