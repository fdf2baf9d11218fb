package promotion.calendar

import api.PromoApi
import app.calendar.SellerCalendar
import app.promo.mapper.convertToVoucherListItem
import app.room.dao.ObjectTriple
import com.midarix.blibli.mta.lib.model.request.promo.MerchantVoucherFilterWebRequest
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherListResponse
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel
import io.reactivex.Observable
import promocalendar.PromoCalendarRepository
import task.CalendarRepository

/**
 * The promo calendar sync worker's use case: brings the calendar's voucher events in line with the
 * seller's active and pending vouchers ([voucherCalendarSync]).
 */
class VoucherSyncService(
    val voucherApi: VoucherSource,
    val promoCalendarRepository: PromoCalendarRepository,
    val calendarRepository: CalendarRepository,
    val triple: ObjectTriple,
    val settings: Settings
) {
    val calendar: SellerCalendar get() = calendarRepository.calendar

    suspend fun syncCalendar(): Boolean = voucherCalendarSync()

    /** The seller's vouchers of one status, every page, as the voucher list shows them. */
    class VoucherSource(private val promoApi: PromoApi) {
        fun findByStatus(status: String): Observable<List<VoucherListUiModel>> =
            fetchFrom(status, 0).map { it.convertToVoucherListItem() }

        private fun fetchFrom(status: String, page: Int): Observable<List<MerchantVoucherListResponse>> =
            promoApi.filterMerchantVouchers(MerchantVoucherFilterWebRequest(status), page, PAGE_SIZE)
                .concatMap { response ->
                    val items = response.content.orEmpty()
                    if (items.size < PAGE_SIZE) Observable.just(items)
                    else fetchFrom(status, page + 1).map { items + it }
                }
    }

    /** [keyword]: the text that the app's own calendar events carry in their description. */
    class Settings(val keyword: String = calendarevent.PromoEventKind.KEYWORD)

    private companion object {
        const val PAGE_SIZE = 10
    }
}
