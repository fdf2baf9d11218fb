package app.dashboard3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Counts the dashboard sections' completion in the view model's counter; a full reset starts the
 * count from zero again. A failed balance section's retry fetches it again: the ads balance
 * through the bridge's refresh, the wallet balance through a new load on [viewModel]'s scope.
 */
class SectionTracker(private val counter: MutableStateFlow<Int>, private val viewModel: DashboardWebViewViewModel) {

    fun onBliklanFailed() {
        viewModel.webViewBridge.refresh()
    }

    fun onWalletFailed() {
        viewModel.viewModelScope.launch { WalletBalanceLoader(viewModel).load() }
    }

    fun reset() {
        counter.value = 0
    }
}
