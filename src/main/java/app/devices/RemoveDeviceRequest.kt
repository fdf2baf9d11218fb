package app.devices

import app.filter.ui.ViewUtilsBase

/** Confirmation dialog asking the user to remove a device (by id + name). */
data class RemoveDeviceRequest(val deviceId: String, val deviceName: String) : ViewUtilsBase() {
    /**
     * Prints under the name RemoveDevice rather than the class name.
     */
    override fun toString(): String = "RemoveDevice(deviceId=$deviceId, deviceName=$deviceName)"
}
