// The variant of app.main.MainResultHandler that the program builds (1: MainActivity's session-change reset), copied
// unchanged; MainResultHandler.kt, whole, with variant 0 (root-device check) and the Firebase
// token sign-in, built by nothing live, stays out.
package app.main

import com.midarix.blibli.mta.root.module.main.view.MainActivity

class MainResultHandler(
  private val activity: MainActivity,
  private val variant: Int,
) : (Any?) -> Unit {
  /**
   * Variant 0 handles root detection, 1 rebuilds tabs after a session change, and any other
   * variant signs in with a Firebase token.
   */
  override fun invoke(value: Any?) {
    when (variant) {
      1 -> {
        val logger = activity.logger
        logger.info("On session changes")
        // Rebuilding fragments while backgrounded or without an active fragment could fail, so the
        // whole reset is skipped.
        if (activity.isInForeground && activity.hasActiveFragment()) {
          activity.isMainMenuReady = true
          activity.canShowProductAction = true
          activity.canShowOrderAction = true
          activity.updateMenuTitles()
          val tabName = activity.activeFragment.tag
          // Tab ids are read from the fragment tag; a missing or non-numeric tag falls back to tab
          // 0.
          val tabId = tabName?.toIntOrNull() ?: 0
          logger.info("remove existing fragments")
          // Each fragment is removed in its own committed transaction before the tab is reopened
          // without back stack.
          for (fragment in activity.supportFragmentManager.fragments) {
            val supportFragmentManager = activity.supportFragmentManager
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.remove(fragment)
            beginTransaction.commit()
          }
          activity.openMenuTab(tabId, ignoreBackStack = true)
        }
      }
      // No other variant is built (the rest are in MainResultHandler.kt, which stays out).
      else -> {}
    }
  }
}
