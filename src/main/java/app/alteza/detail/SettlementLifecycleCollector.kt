/*
 * Collects the settlement flow while the AlteZaViewModel's lifecycle is at least STARTED, passing
 * each settlement to SettlementSyncJob.
 */
package app.alteza.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.order.cnc.AlteZaViewModel
import app.order.detail2.AlteZaDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SettlementLifecycleCollector(
    private val state: AlteZaDetailViewModel,
    private val viewModel: AlteZaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // flowWithLifecycle stops upstream collection below STARTED and restarts it on return,
        // unlike a plain collect.
        state.settlementFlow
            .flowWithLifecycle(viewModel.lifecycle, Lifecycle.State.STARTED)
            .collectLatest(SettlementSyncJob(viewModel))
    }
}
