package app.dashboard3

import kotlinx.coroutines.flow.combine

/**
 * Initiates the loading of Bliklan balance data.
 *
 * This loader combines the session state with the bliklan balance updates from
 * the source and collects the results with [BliklanBalanceCollector].
 *
 * Returning Type: Unit (triggers side-effect collection).
 */
internal class BliklanBalanceLoader(private val viewModel: DashboardWebViewViewModel) {
    /**
     * Returns only once collection ends, so the caller's coroutine stays busy while both flows
     * stay active.
     */
    suspend fun load() =
        viewModel.webViewBridge.run {
            // combine waits for both flows to emit at least once, and re-emits the latest balance
            // whenever the session changes.
            combine(
                profileState.value.session,
                source.bliklanBalance(),
            ) { _, result -> result }
                .collect(
                    BliklanBalanceCollector(viewModel),
                )
        }
}
