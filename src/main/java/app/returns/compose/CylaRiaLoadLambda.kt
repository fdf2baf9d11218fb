/*
 * Observes the sheet state with snapshotFlow, and passes each emission through a
 * PredicateCollector to a CallbackDispatcher bound to the banner controller; snapshotFlow never
 * completes, so this runs until its coroutine is cancelled.
 */
package app.returns.compose

import androidx.compose.runtime.snapshotFlow
import app.banner.BannerController
import app.product.ui.CallbackDispatcher
import app.product.ui.PredicateCollector
import app.address.submit.StateValueAction
import androidx.compose.material.ModalBottomSheetState as ObservedState
import kotlinx.coroutines.CoroutineScope

class CylaRiaLoadLambda(
    val state: ObservedState,
    val controller: BannerController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(StateValueAction(state, 2)).collect(
            PredicateCollector(CallbackDispatcher(controller, 8), 7)
        )
    }
}
