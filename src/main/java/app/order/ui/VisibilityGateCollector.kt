package app.order.ui

import app.compose.state.ComposeStateDefaults
import app.returns.feedback.BottomSheetState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters emissions before they reach downstream, using the sheet state read at emit time.
 */
class VisibilityGateCollector(
    val downstream: FlowCollector<Any?>,
    val stateHolder: BottomSheetState,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Passes values on while the content is not the default state
                if (stateHolder.currentContent != ComposeStateDefaults.INSTANCE) {
                    downstream.emit(value)
                }
            }
            else -> {
                // Passes only true values, and only while the sheet is visible
                if (value as Boolean) {
                    // Visibility is checked after the value, so a true arriving while hidden is
                    // dropped, not queued.
                    if (stateHolder.isShowing) {
                        downstream.emit(value)
                    }
                }
            }
        }
    }
}
