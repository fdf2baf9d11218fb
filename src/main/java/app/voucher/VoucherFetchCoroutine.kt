package app.voucher

/**
 * Loads calendar data for the voucher through the presenter's lookup.
 */
suspend fun voucherFetch(presenter: VoucherDetailPresenter, voucherCode: String) {
    presenter.voucherLookup.loadCalendar(voucherCode)
}
