package app.promotion.voucher

/**
 * Told when a voucher's code or name has been copied, with the list position of that voucher.
 */
interface VoucherListener {
    fun onVoucherCopied(copiedPosition: Int)
}
