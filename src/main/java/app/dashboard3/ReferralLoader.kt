/*
 * Streams referral info from the bridge's source into a ProductNeedsSectionCollector; load
 * suspends while the flow is collected.
 */
package app.dashboard3

import kotlinx.coroutines.flow.mapLatest

class ReferralLoader(private val viewModel: DashboardWebViewViewModel) {
    suspend fun load() {
        val webViewBridge = viewModel.webViewBridge

        webViewBridge.source.referralInfo()
            .mapLatest { it }
            .collect(app.dashboard3.ProductNeedsSectionCollector(viewModel))
    }
}
