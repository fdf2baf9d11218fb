/*
 * Shows the bottom-navigation badge with the count when the count is positive, and hides it and
 * clears any number for zero or negative counts.
 */
package app.main

import com.midarix.blibli.mta.root.module.main.view.MainActivity

internal fun MainActivity.updateBadgeCount(count: Int) {
  val bottomNavigation = viewBinding.bottomNavigation
  // If no badge exists for this item, nothing changes.
  val badge = bottomNavigation.getBadge(2131363032)
  if (badge != null) {
    badge.isVisible = count > 0
    if (count > 0) {
      badge.number = count
    } else if (badge.hasNumber()) {
      badge.clearNumber()
    }
  }
}
