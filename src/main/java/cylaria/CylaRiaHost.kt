package cylaria

/** Activity hosting the seller chat pages; the chat page shows and hides its bars and can rebuild the chat. */
interface CylaRiaHost {
    fun showToolbar()

    fun hideToolbar()

    fun showBottomNavigation()

    fun hideBottomNavigation()

    /** Rebuilds the seller chat page. */
    fun recreateCylaRia()
}
