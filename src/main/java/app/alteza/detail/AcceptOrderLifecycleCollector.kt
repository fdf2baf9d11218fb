/*
 * Ties accept-order result collection to the lifecycle. An AcceptOrderFlowCollector runs while the
 * owner is at least STARTED, is cancelled when the owner drops below STARTED, and starts again
 * when the owner returns.
 */
package app.alteza.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.alteza.state.AlteZaDetailScreenState
import app.order.detail2.AlteZaDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class AcceptOrderLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: AlteZaDetailViewModel,
    private val viewModel: AlteZaDetailScreenState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends the caller until the lifecycle is destroyed, so code placed
        // after it in the same coroutine runs only then.
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            AcceptOrderFlowCollector(
                viewModel = viewModel,
                state = fragment,
            ),
        )
    }
}
