package app.menu

/** The screen hosting the order tabs, which owns the bottom navigation. */
interface OrderTabsListener {
    fun showBottomNavigation()
}
