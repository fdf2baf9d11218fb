package app.order.host

/** What the order list page asks of the screen that shows it: dialing a customer and the loading shimmer. */
interface OrderListHostCallback {

    /** Calls [phoneNumber], or offers another way to reach it when the device cannot dial. */
    fun dialNumber(phoneNumber: String?)

    fun showLoadingShimmer()

    fun dismissLoadingShimmer()
}
