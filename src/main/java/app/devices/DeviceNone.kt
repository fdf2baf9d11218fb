package app.devices

import app.filter.ui.ViewUtilsBase

/**
 * Dialog state of the device screen when no dialog is shown.
 */
object DeviceNone : ViewUtilsBase()
