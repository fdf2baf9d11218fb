package app.dashboard3

import kotlinx.coroutines.flow.combine

/**
 * Initiates the loading of wallet balance data.
 *
 * This loader combines the session state with the wallet balance updates from
 * the source and collects the results with [WalletBalanceCollector].
 *
 * Returning Type: Unit (triggers side-effect collection).
 */
internal class WalletBalanceLoader(private val viewModel: DashboardWebViewViewModel) {
    /**
     * Suspends until both flows finish. It waits for one session value and one balance before the
     * first emission.
     */
    suspend fun load() =
        viewModel.webViewBridge.run {
            combine(
                profileState.value.session,
                source.walletBalance(),
            ) { _, result -> result }
                .collect(
                    WalletBalanceCollector(viewModel),
                )
        }
}
