/*
 * A VoucherEditState holding a voucher code, compared by value as a data class.
 */
package app.voucher.redirection

public data class EditActiveVoucherPageRedirection(
  public val voucherCode: String,
) : VoucherEditState()
