package app.voucher

/**
 * Loads calendar data for the voucher through the presenter's lookup.
 */
suspend fun voucherFetch(presenter: VoucherDetailPresenter, voucherCode: String) {
    presenter.voucherLookup.loadCalendar(voucherCode)
}

/** The voucher fetch as the coroutine body that ApiResponseCallback launches (kind 4). */
class VoucherFetchCoroutine(
    private val presenter: VoucherDetailPresenter,
    private val voucherCode: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = voucherFetch(presenter, voucherCode)
}
