/*
 * A VoucherEditState holding an API path and an HTTP error code, either of which may be null.
 */
package app.voucher.redirection

public data class ErrorPageRedirection(
  public val apiPath: String?,
  public val httpErrorCode: Int?,
) : VoucherEditState()
