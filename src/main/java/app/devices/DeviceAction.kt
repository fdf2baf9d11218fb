package app.devices

/**
 * One-off effect of the device list screen, shown to the user once: a removed or signed-out
 * device ([DeviceRemoved], [SignOutDevice]), a refresh ([RefreshEvent]), or [None] when there is nothing to show.
 */
sealed class DeviceAction {
    data object None : DeviceAction()
}
