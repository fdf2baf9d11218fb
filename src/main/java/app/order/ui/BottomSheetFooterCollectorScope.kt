package app.order.ui

import androidx.compose.runtime.snapshotFlow
import app.returns.compose.CylaRiaCollector
import app.returns.feedback.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import r0.X1_2

// Forwards true values to CylaRiaCollector while the sheet is visible.
class BottomSheetFooterCollectorScope(
    val store: BottomSheetState,
    val viewModel: X1_2,
    val onToggle: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Uses JsLoadedRunnable kind 1, unlike the header, which reads with kind 0.
        val visibilityFlow = snapshotFlow(JsLoadedRunnable(store, 1)).distinctUntilChanged()
        val onDismissCollector = CylaRiaCollector(viewModel, onToggle)
        // Kind 1 gate: only true values emitted while the sheet is visible reach
        // CylaRiaCollector.
        val filtered = VisibilityGateCollector(onDismissCollector, store, 1)
        // Plain collect, not collectLatest, so each forwarded value is handled in full before the
        // next.
        visibilityFlow.collect(filtered)
    }
}
