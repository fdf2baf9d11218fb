package app.devices

import app.filter.ui.ViewUtilsBase

/** Dialog state asking the user to sign out every other device; [onConfirm] does it. */
data class LogoutAllDevicesDialog(
    val onConfirm: () -> Unit
) : ViewUtilsBase()
