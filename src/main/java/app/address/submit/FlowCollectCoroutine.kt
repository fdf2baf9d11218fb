package app.address.submit

import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.snapshotFlow
import app.product.ui.CallbackDispatcher
import app.product.ui.PredicateCollector
import directreturn.viewmodel.SetReturnAddressViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects snapshots of the sheet state and passes them to a collector bound to the view model.
 */
class FlowCollectCoroutine(
    private val state: BottomSheetState,
    private val repository: SetReturnAddressViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * collect suspends until the scope is cancelled, so this coroutine lives as long as the sheet
     * state is observed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = snapshotFlow(SheetStateReader(state, 0))
        // The collector forwards sheet state values to the view model's callback selected by kind
        // 7.
        val collector = PredicateCollector(CallbackDispatcher(repository, 7), 4)
        flow.collect(collector)
    }
}
