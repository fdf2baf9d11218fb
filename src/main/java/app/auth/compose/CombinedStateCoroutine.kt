/*
 * Runs a snapshotFlow over a ButtonEnabledCheck built from enabled and the two states, so it
 * re-reads whenever those snapshot states change. Each value goes to a PredicateCollector that
 * wraps a LoginStateCollector on state.
 */
package app.auth.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.product.ui.PredicateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects distinct snapshots of the combined states and passes them to a collector bound to [state].
 */
class CombinedStateCoroutine(
    private val enabled: Boolean,
    private val first: State<Boolean>,
    private val second: State<Boolean>,
    private val state: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // distinctUntilChanged drops repeated values, so the collector only receives real changes.
        val flow = snapshotFlow(ButtonEnabledCheck(enabled, first, second, 0)).distinctUntilChanged()
        val collector = PredicateCollector(LoginStateCollector(state, 0), 5)
        // snapshotFlow does not complete by itself, so this call suspends until the scope is
        // cancelled.
        flow.collect(collector)
    }
}
