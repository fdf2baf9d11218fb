package app.startup3

import app.remoteconfig3.FirebaseConfigStore

/**
 * Refreshes the remote config in the background at start-up (the presenter starts it when the
 * cached values are still within the minimum fetch interval): the store's fetch-and-activate.
 */
class RemoteConfigRefresher(
    private val presenter: StartupPresenter
) {

    suspend fun run() {
        (presenter.remoteConfigManager as FirebaseConfigStore).fetchAndActivate()
    }
}
