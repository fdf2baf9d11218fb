/*
 * Emits DismissEvent on the view model's eventChannel and changes no state itself.
 */
package app.device3

import app.devices.DismissEvent

class SelectionStateDispatcher(
    private val viewModel: DeviceViewModel
) {
    suspend fun dispatch() {
        viewModel.eventChannel.emit(DismissEvent)
    }
}
