/*
 * Watches toastState through snapshotFlow and collects it through a ForwardingCollector that wraps
 * a kind-0 CollectorAdapter, so every value that reaches the adapter calls callback with
 * Visibility.INITIAL.
 */
package app.ui.coroutines

import androidx.compose.runtime.snapshotFlow
import app.flow.ForwardingCollector
import app.address.submit.StateValueAction
import kotlinx.coroutines.CoroutineScope

class LoadPickupJob(
    private val toastState: r0.l1,
    private val callback: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = snapshotFlow(
            StateValueAction(toastState, 6)
        )
        flow.collect(ForwardingCollector(CollectorAdapter(0, callback), 22))
    }
}
