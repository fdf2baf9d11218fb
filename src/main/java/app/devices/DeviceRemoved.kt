package app.devices

/**
 * Side effect carrying the name of a removed device.
 */
data class DeviceRemoved(val deviceName: String) : DeviceAction()
