/*
 * Starts a coroutine body that builds a deduplicated snapshot flow from JsLoadedRunnable over
 * store. It passes that flow through GatedFlow with kind 0, then collects it with collectLatest,
 * so each new value cancels the work still running for the previous one.
 */
package app.order.ui

import androidx.compose.runtime.snapshotFlow
import app.returns.feedback.BottomSheetState
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.SaBottomSheetInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Watches the sheet state and runs [BottomSheetVisibilityEffect] on the latest value.
 */
class BottomSheetHeaderCollectorScope(
    val store: BottomSheetState,
    val input: SaBottomSheetInput,
    val onDismiss: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val visibilityFlow = snapshotFlow(JsLoadedRunnable(store, 0)).distinctUntilChanged()

        val visibilityScope = BottomSheetVisibilityEffect(input, onDismiss, null)
        val latestFlow = GatedFlow(0, visibilityFlow, store)
        latestFlow.collectLatest(visibilityScope)
    }
}
