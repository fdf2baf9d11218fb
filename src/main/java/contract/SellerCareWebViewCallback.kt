package contract

/** The seller care live chat web page, as its host drives it. */
interface SellerCareWebViewCallback {
    fun showToolbar()

    fun hideToolbar()
}
