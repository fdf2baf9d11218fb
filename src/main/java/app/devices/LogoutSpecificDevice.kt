package app.devices

import app.filter.ui.ViewUtilsBase
import app.seller.dispatch.ActionRunner

/** Confirmation dialog asking the user to sign out of a specific device (by name). */
data class LogoutSpecificDevice(
    val deviceName: String,
    val onConfirm: ActionRunner
) : ViewUtilsBase()
