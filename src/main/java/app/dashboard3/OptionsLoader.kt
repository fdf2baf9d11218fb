package app.dashboard3

import kotlinx.coroutines.flow.mapLatest

/**
 * Loads store options and collects the latest ones via `ProfileGetStoreOptionsCollector`.
 *
 * Returning Type: Unit (triggers side-effect collection).
 */
class OptionsLoader(private val viewModel: DashboardWebViewViewModel) {
    /**
     * Suspends while options() keeps emitting. mapLatest cancels an unfinished emission when a
     * newer one arrives.
     */
    suspend fun load() =
        viewModel.webViewBridge.run {
            source
                .options()
                .mapLatest { it }
                .collect(ProfileGetStoreOptionsCollector(viewModel))
        }
}
