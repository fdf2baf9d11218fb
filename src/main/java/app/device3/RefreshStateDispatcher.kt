/*
 * Emits RefreshEvent on dialogState, then resets the error and refreshes, in that order.
 */
package app.device3

import app.devices.RefreshEvent

class RefreshStateDispatcher(
    private val viewModel: DeviceViewModel
) {
    suspend fun dispatch() {
        viewModel.dialogState.emit(RefreshEvent)
        viewModel.resetError()
        viewModel.refresh()
    }
}
