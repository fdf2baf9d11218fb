package app.ui.compose

import app.async.DesignTokens
import app.dls.DlsAttributeStore
import tokens.TokenConversions

/**
 * Default background is read from the surface token at construction time, not on each render.
 */
data class BliBottomSheetFooterInput(
    val backgroundColor: R0.u_2 = TokenConversions.toColor(DesignTokens.surface(DlsAttributeStore.dlsAttribute)?.background())
)
