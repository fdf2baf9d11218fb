package app.devices

import app.filter.ui.ViewUtilsBase

/**
 * Dialog state shown before the current device's trust is turned off: [onConfirm] keeps it off,
 * [onCancel] restores it.
 */
data class RevokeTrustDeviceDialog(
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit
) : ViewUtilsBase()
