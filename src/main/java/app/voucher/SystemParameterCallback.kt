package app.voucher

/**
 * The subscriber of the voucher form's system-parameter request (fetchSystemParameters): the same
 * callback as the detail load's. The parameters are saved by the request's own map step, so on
 * success the form sets up its granular time fields from them; a failure shows the error page.
 */
typealias SystemParameterCallback = VoucherHistoryCallback
