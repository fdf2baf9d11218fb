/*
 * Streams states from the bridge's source into an OrderSupportSectionCollector bound to the view
 * model.
 */
package app.dashboard3

import kotlinx.coroutines.flow.mapLatest

class StateLoader(private val viewModel: DashboardWebViewViewModel) {
    suspend fun load() {
        val webViewBridge = viewModel.webViewBridge

        webViewBridge.source.states()
            .mapLatest { it }
            .collect(OrderSupportSectionCollector(viewModel))
    }
}
