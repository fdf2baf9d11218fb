package app.devices

import app.filter.ui.ViewUtilsBase

/**
 * Dialog state in which an international seller confirms trusting the current device:
 * [onConfirm] trusts it, [onCancel] leaves it untrusted.
 */
data class ConfirmTrustDeviceDialog(
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit
) : ViewUtilsBase()
