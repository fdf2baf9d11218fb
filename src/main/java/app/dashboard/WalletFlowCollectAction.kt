/*
 * Collects the view model's wallet state and hands each value to WalletStateCollector.
 */
package app.dashboard

class WalletFlowCollectAction(
    private val host: DashboardWebViewFragment
) {

    suspend fun `run`() {
        host.dashboardViewModel.walletState.collect(WalletStateCollector(host))
    }
}
