package app.filter.ui

// The part of ViewUtilsBase that the program uses: the base class of the device screen's dialog states
// (app/devices: DeviceUiState.dialog). Its members (skeleton and pickup-row composables, zip4j helpers, transition
// alpha) stay in ViewUtilsBase.kt, which stays out: nothing live names them.
abstract class ViewUtilsBase {
}
