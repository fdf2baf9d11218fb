package app.order.filter3

/** A screen that runs an order search for the search dialog it opened. */
interface OrderSearchListener {

    /** Searches orders for [keyword] in the field named by [findBy]. */
    fun searchOrders(keyword: String, findBy: String)
}
