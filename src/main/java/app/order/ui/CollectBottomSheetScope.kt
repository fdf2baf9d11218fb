package app.order.ui

import androidx.compose.runtime.snapshotFlow
import app.returns.feedback.SnackbarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import r0.X1_2

class CollectBottomSheetScope(
    val eventFlow: SnackbarState,
    val viewModel: X1_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the latest value of the snapshot flow is handed to DashboardSectionsKt
        val mapped = FlowWrapper(snapshotFlow(PickupPointFocusListener(viewModel, 0)), 0)
        // collectLatest cancels the previous handler when a newer snapshot value arrives.
        mapped.collectLatest(DashboardSectionsKt(eventFlow, null))
    }
}
