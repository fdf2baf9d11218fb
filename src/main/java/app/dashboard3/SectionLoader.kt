package app.dashboard3

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest

/**
 * Initiates the loading of order-related sections for the dashboard.
 *
 * It combines the session state with the order sections from the source and
 * collects the latest results with [OrderInfoSectionCollector].
 *
 * Returning Type: Unit (triggers side-effect collection).
 */
class SectionLoader(private val viewModel: DashboardWebViewViewModel) {
    /**
     * Suspends for as long as the combined flows keep emitting.
     */
    suspend fun load() {
        val webViewBridge = viewModel.webViewBridge

        // Session changes re-emit the latest order sections. Nothing is emitted until both the
        // session and the sections have a value.
        combine(
            webViewBridge.profileState.value.session,
            webViewBridge.source.orderSections(),
        ) { _, sections -> sections }
            .mapLatest { it }
            .collect(OrderInfoSectionCollector(viewModel))
    }
}
