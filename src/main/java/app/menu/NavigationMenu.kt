package app.menu

/**
 * A section of the app's menu that the level router can open and the main screen can select.
 * [MAIN] is the main screen itself, the router's level zero.
 */
enum class NavigationMenu {
    MAIN
}
