/*
 * Holds the bottom-sheet footer background colour, defaulting to the design-token background
 * colour.
 */
package app.ui.compose

import androidx.compose.ui.graphics.Color
import app.async.DesignTokens
import app.dls.DlsAttributeStore

data class BliBottomSheetFooterInput(
    val backgroundColor: Color = DesignTokens.backgroundColor(DlsAttributeStore.dlsAttribute)
)
