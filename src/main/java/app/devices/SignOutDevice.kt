package app.devices

/**
 * Side effect carrying the name of a signed-out device.
 */
data class SignOutDevice(val deviceName: String) : DeviceAction()
