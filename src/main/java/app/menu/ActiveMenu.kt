package app.menu

/**
 * The main screen's menu on display: its screen name (the back stack name of the menu), which menu it is and the
 * menu's root fragment, whose child fragment manager holds the screens opened from it. The main screen sets it as
 * the router's active menu each time a menu's root fragment comes to the front.
 */
class ActiveMenu(
    val screenName: String,
    val navigationMenu: NavigationMenu,
    val fragment: RootMenuFragment,
)
