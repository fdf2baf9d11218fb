package app.order.pickup

/**
 * The parent fragment that hosts the order list web view (OrderListWebViewFragment casts its parent
 * to it to hide or show the host's toolbar while the page scrolls).
 */
interface DashboardFragmentFactory {

    /** The toolbar fragment that the page hides and shows again, or null where the host has none. */
    fun getToolbarFragment(): ToolbarFragment?

    /** A host toolbar that the order page can hide and show. */
    interface ToolbarFragment {
        fun hide()

        fun show()
    }
}
