package app.device2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.devices.DeviceUiState

/** The trusted-device list of [state]: the current device first, then the others; a progress indicator while loading. */
@Composable
fun DeviceContent(modifier: Modifier?, state: DeviceUiState) {
    if (state.isLoading) {
        CircularProgressIndicator(modifier = (modifier ?: Modifier).padding(16.dp))
        return
    }
    LazyColumn(modifier = (modifier ?: Modifier).fillMaxSize()) {
        items(listOf(state.currentDevice) + state.devices.filter { it.deviceId != state.currentDevice.deviceId }) { device ->
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(text = device.deviceName)
                Text(text = device.deviceId)
            }
            HorizontalDivider()
        }
        state.error?.let { error -> item { Text(text = error, modifier = Modifier.padding(16.dp)) } }
    }
}
