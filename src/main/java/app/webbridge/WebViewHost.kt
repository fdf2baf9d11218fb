package app.webbridge

/**
 * A web view screen that a [SellerWebBridge] can be attached to: what the order pages' script asks
 * of the screen. A screen takes over the calls its pages make; the others do nothing.
 */
interface WebViewHost {

    /** The page asks to call the customer at [phoneNumber]. */
    fun callCustomer(phoneNumber: String?) {}

    /** The page is done: back to the order list. */
    fun closeWebView() {}

    /** The page asks for the settlement scanner. */
    fun showSettlementScanDialog() {}

    /** The page created the package and printed its label ([result] as the page reports it). */
    fun setPrintLabelResult(result: String?) {}

    /** The page finished an order step ([command]); the seller feedback for it may follow. */
    fun handlePrintLabelCommand(command: String?) {}
}
