package app.devices

/**
 * Whether the device screen's bottom sheet is shown.
 */
enum class BottomSheetState {
    Hidden,
    Shown,
}
