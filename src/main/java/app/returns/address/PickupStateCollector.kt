/*
 * Watches a value read from the bottom sheet state and passes each change on to the view model.
 */
package app.returns.address

import androidx.compose.runtime.snapshotFlow
import app.product.ui.FlowCollectorAdapter
import app.product.ui.ViewModelAction
import returns.viewmodel.SetReturnAddressViewModel
import app.address.submit.StateValueAction
import bottomsheet.BottomSheetState

class PickupStateCollector(
    private val state: BottomSheetState,
    private val viewModel: SetReturnAddressViewModel
) {
    suspend fun run() {
        // snapshotFlow emits only when the value read differs from the previous one, and collect
        // suspends until the calling coroutine is cancelled.
        snapshotFlow(StateValueAction(state, 3))
            .collect(FlowCollectorAdapter(ViewModelAction(viewModel, 12), 12))
    }
}
