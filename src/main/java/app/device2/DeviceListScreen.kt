/*
 * Renders a device list from a DeviceUiState: a progress indicator while loading, otherwise a lazy
 * column with the current device first, then the rest, then any error text. Row log-out buttons
 * and the paging trigger send intents to the view model. A LogoutSpecificDevice in state.dialog
 * brings up a confirmation dialog whose confirm button runs its onConfirm. With a null view model
 * the list is read-only, with no buttons, paging or dialog.
 */
package app.device2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.device3.DeviceViewModel
import app.devices.DeviceIntent
import app.devices.DeviceUiState
import app.devices.LogoutSpecificDevice
import app.devices.ShowLogoutDeviceDialog
import com.midarix.blibli.mta.R

/**
 * The trusted-device list of [state]: the current device first, then the others, each of those with its log-out action
 * (through [viewModel], which asks to confirm in a dialog and then signs the device out); the next page loads when the
 * last row shows and fewer than the total are listed; a progress indicator while loading.
 */
@Composable
fun DeviceContent(modifier: Modifier?, state: DeviceUiState, viewModel: DeviceViewModel? = null) {
    // The early return skips the list, the error row and the dialog for as long as loading lasts.
    if (state.isLoading) {
        CircularProgressIndicator(modifier = (modifier ?: Modifier).padding(16.dp))
        return
    }
    // Filtering by id keeps the current device from appearing twice when a loaded page also
    // contains it.
    val others = state.devices.filter { it.deviceId != state.currentDevice.deviceId }
    LazyColumn(modifier = (modifier ?: Modifier).fillMaxSize()) {
        items(listOf(state.currentDevice) + others) { device ->
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = device.deviceName)
                    Text(text = device.deviceId)
                }
                // The reference check only matches the prepended current-device object, so every
                // other row gets a log-out button.
                if (device !== state.currentDevice && viewModel != null) {
                    TextButton(onClick = { viewModel.onEvent(ShowLogoutDeviceDialog(device.deviceId, device.deviceName)) }) {
                        Text(text = stringResource(R.string.mta_log_out))
                    }
                }
            }
            HorizontalDivider()
            // Keyed on the loaded count, the effect fires once per page: with 20 of 45 loaded it
            // fires at key 20, then at 40, and stops once 45 are loaded.
            if (device === others.lastOrNull() && state.devices.size < state.totalRecords && viewModel != null) {
                LaunchedEffect(state.devices.size) { viewModel.onEvent(DeviceIntent.LoadMoreDevices) }
            }
        }
        state.error?.let { error -> item { Text(text = error, modifier = Modifier.padding(16.dp)) } }
    }
    val dialog = state.dialog
    // Every button and any dismissal call resetError; confirm then also runs the dialog's
    // onConfirm.
    if (dialog is LogoutSpecificDevice && viewModel != null) {
        AlertDialog(
            onDismissRequest = { viewModel.resetError() },
            title = { Text(text = stringResource(R.string.device_logout_specific_device, dialog.deviceName)) },
            text = { Text(text = stringResource(R.string.device_logout_specific_device_info, dialog.deviceName)) },
            confirmButton = {
                TextButton(onClick = { viewModel.resetError(); dialog.onConfirm() }) { Text(text = stringResource(R.string.mta_log_out)) }
            },
            dismissButton = { TextButton(onClick = { viewModel.resetError() }) { Text(text = stringResource(R.string.mta_cancel)) } },
        )
    }
}
