package app.devices

/**
 * Side effect of a refresh of the device list (the screen shows a short "refreshing" toast).
 */
data object RefreshEvent : DeviceAction()
