package navigation

import app.remoteconfig.RemoteConfigStore
import app.router.LevelRouter
import app.seller.dialog.ActivityHolder

/**
 * The route of the store-selection screen once a store is chosen (MultipleBusinessPartnersFragment.routeHandler, built
 * by its members injector with the deep-link config store and the current-activity holder).
 */
class ActivityTracker(val sessionHolder: RemoteConfigStore, val activityHolder: ActivityHolder) {

    /** The default route: the main screen, opened from the current activity. */
    fun navigateToDefault() {
        val activity = activityHolder.currentActivity() ?: return
        LevelRouter.openMain(activity)
    }
}
