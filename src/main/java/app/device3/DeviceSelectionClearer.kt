package app.device3

import app.devices.DeviceDialog
import kotlinx.coroutines.flow.update

class DeviceSelectionClearer(
    private val viewModel: DeviceViewModel
) {
    /**
     * Deselects the current device and closes the dialog in one state update, then reloads.
     */
    suspend fun clear() {
        viewModel.uiState.update { state ->
            state.copy(
                currentDevice = state.currentDevice.copy(isSelected = false),
                dialog = DeviceDialog.NONE,
            )
        }
        viewModel.refresh()
    }
}
