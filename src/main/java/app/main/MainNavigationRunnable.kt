/*
 * Runnable that selects an item by id: variant 0 sets it on MainActivity's bottom navigation, and
 * other variants call s on a b_2 target.
 */
package app.main

import com.bumptech.glide.b_2
import com.midarix.blibli.mta.root.module.main.view.MainActivity

class MainNavigationRunnable(
  private val target: Any?,
  private val itemId: Int,
  private val variant: Int,
) : Runnable {
  override fun run() {
    when (variant) {
      0 -> {
        val activity = target as MainActivity
        // Nothing is selected once the activity is finishing.
        if (!activity.isFinishing) {
          // Select the tab without notifying the selection listener
          activity.viewBinding.bottomNavigation.setOnNavigationItemSelectedListener(null)
          activity.viewBinding.bottomNavigation.selectedItemId = itemId
          // The listener is put back after the selection so later user taps reach
          // onNavigationItemSelectedListener again; without this step tab taps would no longer be
          // handled.
          activity.viewBinding.bottomNavigation.setOnNavigationItemSelectedListener(
            activity.onNavigationItemSelectedListener
          )
        }
      }
      else -> (target as b_2).s(itemId)
    }
  }
}
