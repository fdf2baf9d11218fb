package app.devices

/**
 * Opens the logout confirmation dialog for a single device.
 */
data class ShowLogoutDeviceDialog(val deviceId: String, val deviceName: String) : DeviceIntent()
