package app.startup3

import kotlinx.coroutines.launch

/**
 * The start-up's request (StartupPresenter.startInitialization): the guest token is fetched
 * (fetchGuestToken keeps a refused or limited reply in the presenter's retry and pending state),
 * then the splash goes on to its navigation (splashResume). A request that throws (no connection,
 * say) is kept as the pending error, which the main screen shows (showPendingError), and the splash
 * goes on all the same.
 */
class StartupRequest(
    private val presenter: StartupPresenter
) {

    suspend fun execute() = presenter.fetchGuestToken()

    fun onSuccess(result: Unit) {
        presenter.syncPreferences.setLoading(false)
        presenter.scope.launch { presenter.splashResume() }
    }

    fun onError(error: Throwable) {
        presenter.syncPreferences.setLoading(false)
        presenter.getLogger().error("failed get guest user token API", error)
        presenter.pendingError = error
        presenter.scope.launch { presenter.splashResume() }
    }
}
