package app.voucher

/**
 * Loads calendar data for the voucher through the presenter's tracker.
 */
suspend fun voucherFetchRetry(presenter: VoucherListPresenterImpl, voucherCode: String) {
    presenter.eventTracker.loadCalendar(voucherCode)
}
