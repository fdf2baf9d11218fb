/*
 * Records the root menu screen now shown in LevelRouter.activeMenu after the level-zero fragment
 * changes. When keepState is set, the back stack of the screen recorded before is first popped to
 * its screenName. If the new fragment is not a RootMenuFragment, activeMenu is set to null.
 */
package app.main

import app.menu.ActiveMenu
import app.menu.NavigationMenu
import app.menu.RootMenuFragment
import app.router.LevelRouter
import com.midarix.blibli.mta.root.module.main.view.MainActivity

class ScreenTrackingAction(
  private val navigationMenu: NavigationMenu,
  private val keepState: Boolean,
  private val activity: MainActivity,
) : () -> Any {
  override fun invoke(): Any {
    val fragment = activity.levelZeroFragment
    val previous = LevelRouter.activeMenu
    if (previous != null && keepState) {
      // Pop the back stack of the previously tracked screen
      previous.fragment.fragmentManager?.popBackStack(previous.screenName, 0)
    }
    var current: ActiveMenu? = null
    if (fragment is RootMenuFragment) {
      // onMenuChanged runs before the new ActiveMenu is stored, so LevelRouter still holds the
      // previous value during that call.
      LevelRouter.onMenuChanged()
      current = ActiveMenu(fragment.screenName, navigationMenu, fragment)
    }
    LevelRouter.activeMenu = current
    return Unit
  }
}
