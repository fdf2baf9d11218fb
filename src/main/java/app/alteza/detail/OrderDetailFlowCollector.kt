/*
 * Suspending block that passes each value of the repository's order-detail flow to
 * OrderDetailStatusHandler.
 */
package app.alteza.detail

import app.alteza.state.AlteZaDetailScreenState
import app.order.detail2.AlteZaDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class OrderDetailFlowCollector(
    private val fragment: AlteZaDetailScreenState,
    private val state: AlteZaDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handling of an older detail if a newer one arrives first.
        state.orderRepository.orderDetailFlow.collectLatest(
            OrderDetailStatusHandler(fragment, state),
        )
    }
}
