package app.device3

import app.devices.DeviceNone
import kotlinx.coroutines.flow.update

class DeviceSelectionClearer(
    private val viewModel: DeviceViewModel
) {
    /**
     * Marks the current device untrusted and closes the dialog in one state update, then reloads.
     */
    suspend fun clear() {
        viewModel.uiState.update { state ->
            state.copy(
                currentDevice = state.currentDevice.copy(trusted = false),
                dialog = DeviceNone,
            )
        }
        viewModel.refresh()
    }
}
