package app.pickup.filter

import androidx.compose.runtime.snapshotFlow
import com.midarix.blibli.mta.returns.view.list.ListEmptyStateProvider

/**
 * Collects snapshot changes read from [listState] and invokes [onRefresh] for each emission.
 */
suspend fun refreshFlowCoroutine(
    listState: f0.z_2,
    onRefresh: () -> Unit,
): Unit {
    // Suspends until the collecting coroutine is cancelled; onRefresh runs once for every emitted
    // value.
    Zt.l_2.b(snapshotFlow(ListEmptyStateProvider(listState, 1))).collect { _ ->
        kotlin.run(onRefresh)
    }
}
