package app.menu

import androidx.fragment.app.Fragment

/**
 * The main screen's level zero (NavigationMenu.MAIN): the host over the menus in whose R.id.mainFrameLayout the router
 * opens the level-one screens that the links name (LevelRouter.replaceFragment). It opens empty.
 */
class MainMenuFragment : RootMenuFragment() {

    override val screenName: String
        get() = "Main"

    override fun getRootFragment(): Fragment = Fragment()

    companion object {
        const val TAG = "MainMenuFragment"
    }
}
