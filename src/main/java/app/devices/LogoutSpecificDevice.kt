package app.devices

import app.filter.ui.ViewUtilsBase

/** Confirmation dialog asking the user to sign out of a specific device (by name). */
data class LogoutSpecificDevice(
    val deviceName: String,
    val onConfirm: () -> Unit
) : ViewUtilsBase()
