/*
 * Holds the optional sheet title, plus centering and close-icon flags that default to false.
 */
package app.ui.compose

data class BliBottomSheetHeaderInput(
    val sheetTitle: String?,
    val isCenteredTitle: Boolean = false,
    val hideCloseIcon: Boolean = false
)
