/*
 * Runs OrderDetailFlowCollector only while the lifecycle owner is at least STARTED. The collector
 * is cancelled when the owner stops, and a fresh collection starts each time it returns to
 * STARTED.
 */
package app.alteza.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.alteza.state.AlteZaDetailScreenState
import app.order.detail2.AlteZaDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class OrderDetailLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: AlteZaDetailViewModel,
    private val fragment: AlteZaDetailScreenState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This call suspends until the owner is destroyed, so code after it in the same coroutine
        // runs only then.
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            OrderDetailFlowCollector(
                fragment = fragment,
                state = viewModel,
            ),
        )
    }
}
