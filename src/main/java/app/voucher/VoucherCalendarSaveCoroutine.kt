/*
 * Builds a VOUCHER promo calendar entry from the voucher's code, name, and start and end times,
 * turning a null code or name into an empty string. The entry is passed with the data store to
 * fetchPromoCalendar, and voucher state is then refreshed on the analytics tracker's dispatcher.
 */
package app.voucher

import analytics.cloudbridge.ComposeAndPushHelper
import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherInformationUiModel
import kotlinx.coroutines.withContext

suspend fun CreateOrEditVoucherPresenter.saveVoucherCalendar(
    voucherInfo: VoucherInformationUiModel
) {
    val ds = dataStore
    val code = voucherInfo.voucherCode.orEmpty()
    val name = voucherInfo.voucherName.orEmpty()
    val calendarModel = PromoCalendarModel(
        "VOUCHER",
        code,
        name,
        voucherInfo.startPeriodInMillis,
        voucherInfo.endPeriodInMillis,
        true, true, true
    )
    ComposeAndPushHelper.fetchPromoCalendar(ds, calendarModel)
    withContext(analyticsTracker.dispatcher()) { refreshVoucherState() }
}
