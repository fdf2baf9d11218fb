package app.devices

/**
 * Triggers removal of a single device.
 */
data class RemoveDevice(val deviceId: String, val deviceName: String) : DeviceIntent()
