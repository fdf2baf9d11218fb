package app.devices

import app.filter.ui.ViewUtilsBase
import com.midarix.blibli.mta.device.model.DeviceUiModel

/**
 * UI state for Device Management screen
 */
data class DeviceUiState(
    val bottomSheetState: BottomSheetState,
    val currentDevice: DeviceUiModel,
    val devices: List<DeviceUiModel>,
    val dialog: ViewUtilsBase,
    val error: String?,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val isRefreshing: Boolean,
    val totalRecords: Long
)
