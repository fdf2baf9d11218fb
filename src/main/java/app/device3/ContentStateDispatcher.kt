/*
 * Emits SelectionResetEvent on the view model's eventChannel and changes no state itself.
 */
package app.device3

import app.devices.SelectionResetEvent

class ContentStateDispatcher(
    private val viewModel: DeviceViewModel
) {
    suspend fun dispatch() {
        viewModel.eventChannel.emit(SelectionResetEvent)
    }
}
