/*
 * Emits ReloadEvent on the view model's eventChannel and changes no state itself.
 */
package app.device3

import app.devices.ReloadEvent

class ReloadStateDispatcher(
    private val viewModel: DeviceViewModel
) {
    suspend fun dispatch() {
        viewModel.eventChannel.emit(ReloadEvent)
    }
}
