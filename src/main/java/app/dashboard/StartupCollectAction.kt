package app.dashboard

import app.product.ui.CallbackDispatcher

class StartupCollectAction(
    private val host: DashboardWebViewFragment,
) {

    suspend fun `run`() {
        // Collection suspends for as long as the host's scope flow keeps emitting.
        host.coroutineScope.collect(CallbackDispatcher(host, 4))
    }
}
