package app.devices

/**
 * What the device list screen asks its view model to do. [RemoveDevice], [ShowLogoutDeviceDialog]
 * and [ShowRemoveDeviceDialog], which carry a device, are declared in files of their own.
 */
sealed class DeviceIntent {
    /** Loads the device this app runs on. */
    data object FetchCurrentDevice : DeviceIntent()

    /** Loads the first page of devices, with failures shown in a dialog. */
    data object LoadDevicesDialog : DeviceIntent()

    /** Loads the next page of devices. */
    data object LoadMoreDevices : DeviceIntent()

    /** Reloads the device list from the first page. */
    data object RefreshDevices : DeviceIntent()

    /** Passed on to the screen: retry after a failed load. */
    data object RetryLoading : DeviceIntent()

    /** Passed on to the screen: leave it. */
    data object NavigateBack : DeviceIntent()

    /** Passed on to the screen: load the list again. */
    data object ReloadDevices : DeviceIntent()

    /** Opens the dialog that signs out every other device. */
    data object ShowLogoutAllDialog : DeviceIntent()

    /** The user switched the current device's trust on or off. */
    data class SetTrusted(val trusted: Boolean) : DeviceIntent()

    /** Marks the current device trusted. */
    data object TrustDevice : DeviceIntent()

    /** Marks the current device not trusted. */
    data object UntrustDevice : DeviceIntent()

    /** Removes trust from the current device and signs out the others. */
    data object UntrustCurrentDevice : DeviceIntent()
}
