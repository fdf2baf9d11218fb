package app.order.host

/**
 * The activity that hosts the order list web view; the fragment reaches it through its context to
 * show or hide the toolbar and the bottom navigation.
 */
interface OrderListHost
