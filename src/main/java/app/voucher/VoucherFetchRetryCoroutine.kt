package app.voucher

/**
 * Loads calendar data for the voucher through the presenter's tracker.
 */
suspend fun voucherFetchRetry(presenter: VoucherListPresenterImpl, voucherCode: String) {
    presenter.eventTracker.loadCalendar(voucherCode)
}

/** The voucher fetch as the coroutine body that ApiResponseCallback launches (kind 5). */
class VoucherFetchRetryCoroutine(
    private val presenter: VoucherListPresenterImpl,
    private val voucherCode: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = voucherFetchRetry(presenter, voucherCode)
}
