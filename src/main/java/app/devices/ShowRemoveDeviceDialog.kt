package app.devices

/**
 * Opens the remove confirmation dialog for a device.
 */
data class ShowRemoveDeviceDialog(val deviceId: String, val deviceName: String) : DeviceIntent()
