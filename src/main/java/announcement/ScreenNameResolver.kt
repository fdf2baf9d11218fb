/*
 * Picks the screen name to report by checking the held fragment, then the held dialog, then the
 * current activity, and returns the first non-null screenName it finds, or null if none has one.
 */
package announcement

import app.seller.dialog.ActivityHolder
import app.seller.dialog.DialogManager

import baseview.BaseView

import fragmentstate.FragmentManagerHolder

/**
 * Screen Name Resolver
 *
 * Determines logical screen name with priority:
 * Fragment > Dialog > Activity
 */
class ScreenNameResolver(
    private val activityManager: ActivityHolder,
    private val dialogManager: DialogManager,
    private val fragmentManager: FragmentManagerHolder
) {

    fun resolveScreenName(): String? {
        val activeFragment = fragmentManager.fragmentReference.get()

        // 1️⃣ Fragment has highest priority
        val fragment = when {
            // A fragment that exists but is not resumed is skipped. Otherwise the reference is
            // read again and kept only if it is a BaseView.
            activeFragment == null || activeFragment.isResumed ->
                fragmentManager.fragmentReference.get() as? BaseView
            else -> null
        }

        // A BaseView fragment whose screenName is null still falls through to the dialog check.
        fragment?.screenName?.let { return it }

        // 2️⃣ Dialog next
        val dialog = dialogManager.dialogReference.get()
        (dialog as? BaseView)?.screenName?.let { return it }

        // 3️⃣ Activity fallback
        return activityManager.currentScreen()?.screenName
    }
}
