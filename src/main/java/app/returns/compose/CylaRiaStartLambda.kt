/*
 * Observes the state with snapshotFlow and sends emissions that pass the PredicateCollector to
 * CylaRiaCollector branch 0, which calls onDismiss and then resets the banner controller;
 * collection lasts until the coroutine is cancelled.
 */
package app.returns.compose

import androidx.compose.runtime.snapshotFlow
import app.banner.BannerController
import app.product.ui.PredicateCollector
import app.address.submit.StateValueAction
import app.ui.platform.ObservedState
import kotlinx.coroutines.CoroutineScope

class CylaRiaStartLambda(
    val state: ObservedState,
    val onDismiss: () -> Unit,
    val controller: BannerController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(StateValueAction(state, 1)).collect(
            PredicateCollector(CylaRiaCollector(0, onDismiss, controller), 6)
        )
    }
}
