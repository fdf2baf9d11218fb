/*
 * Suspending block that sends every accept-order submit result from the order repository to an
 * AcceptOrderResultHandler bound to the screen state.
 */
package app.alteza.detail

import app.alteza.state.AlteZaDetailScreenState
import app.order.detail2.AlteZaDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AcceptOrderFlowCollector(
    private val viewModel: AlteZaDetailScreenState,
    private val state: AlteZaDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handling of an older result if a newer one arrives before it
        // completes.
        state.orderRepository.submitResultFlow.collectLatest(
            AcceptOrderResultHandler(
                viewModel = viewModel,
            ),
        )
    }
}
