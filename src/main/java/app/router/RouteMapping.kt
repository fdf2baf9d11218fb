package app.router

import app.menu.NavigationMenu

/**
 * The router's table of level-one screens, read by [LevelRouter.routeByName]: [routeAliases] gives the level of each
 * screen that the app opens by its fragment class name, and [routeMappings] the level-zero menu that hosts each level.
 * The main menu is the only level zero (NavigationMenu.MAIN); the screens are the ones the code routes to by name
 * (the account page from the main menu, the contact page from the help and product screens) and the fragments that
 * the more menu's links reach through the remote link mapping (returns, settlement summary, product discussion, share).
 */
object RouteMapping {

    private const val LEVEL_MAIN = "MAIN"

    val routeMappings: Map<String, NavigationMenu> = mapOf(LEVEL_MAIN to NavigationMenu.MAIN)

    val routeAliases: Map<String, String> = mapOf(
        "com.midarix.blibli.mta.root.module.main.view.AccountFragment" to LEVEL_MAIN,
        "com.midarix.blibli.mta.aboutus.view.ContactUsFragment" to LEVEL_MAIN,
        "com.midarix.blibli.mta.returns.view.list.ReturnListFragment" to LEVEL_MAIN,
        "com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment" to LEVEL_MAIN,
        "com.midarix.blibli.mta.syvilia.view.SyviLiaFragment" to LEVEL_MAIN,
        "com.midarix.blibli.mta.share.view.impl.ShareFragment" to LEVEL_MAIN,
    )
}
