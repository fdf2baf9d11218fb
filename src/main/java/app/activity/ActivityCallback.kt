package app.activity

/** Activity hosting the seller care chat; the chat page shows and hides its bars. */
interface ActivityCallback {
    fun showToolbar()

    /** Hides the toolbar when the current page does not need it. */
    fun hideToolbarIfNeeded()

    fun hideToolbar()

    fun showBottomNavigation()
}
