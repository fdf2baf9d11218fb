/*
 * Emits DeviceRemoved carrying query on dialogState, then resets the view model's error and
 * refreshes it.
 */
package app.device3

import app.devices.DeviceRemoved

class SearchQueryDispatcher(
    private val viewModel: DeviceViewModel,
    private val query: String
) {
    suspend fun dispatch() {
        viewModel.dialogState.emit(DeviceRemoved(query))
        viewModel.resetError()
        viewModel.refresh()
    }
}
