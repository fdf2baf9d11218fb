package redirect

import account.LocalPreferences
import app.router2.Router
import app.seller.dialog.ActivityHolder

/**
 * Opens the redirect that waits for the next start (the local preferences' pending link) in the
 * foreground activity, through the deep link parser; the link is taken once.
 */
class RedirectHandler(
    private val activityHolder: ActivityHolder,
    private val localPreferences: LocalPreferences,
) {

    fun openPendingRedirect() {
        val store = localPreferences.store
        val link = store.pendingRedirect
        if (link.isBlank()) return
        val activity = activityHolder.currentActivity() ?: return
        store.pendingRedirect = ""
        Router.openDeepLink(activity, link)
    }
}
