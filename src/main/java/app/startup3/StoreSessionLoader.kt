package app.startup3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After an update wiped the stored state, a signed-in user's store session is loaded again before
 * the start-up goes on: the stores the user may use are subscribed to their chat notifications
 * anew (the wipe cleared the cloud-messaging lists), then StartupPresenter.proceedToNextScreen
 * starts the initialization (the app is marked as updated).
 */
class StoreSessionLoader(
    private val presenter: StartupPresenter
) {

    suspend fun run() {
        val manager = presenter.storeSessionManager
        val stores = manager.activeStores().toList()
        manager.logger.debug("load store session of ${stores.size} stores")
        manager.cloudMessaging.resetSubscriptions(stores)
        withContext(Dispatchers.Main) {
            StartupPresenter.proceedToNextScreen(presenter)
        }
    }
}
