package app.voucher.redirection

/**
 * Where an edit-voucher deep link leads once the voucher is looked up: the editor of an active
 * voucher, the page of a pending one, or the error page.
 */
sealed class VoucherEditState
