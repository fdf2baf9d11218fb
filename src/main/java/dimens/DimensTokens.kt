/*
 * Holds layout dimensions that are all computed once, in the init block, the first time the object
 * is touched. Most values come straight from DesignTokens. Two are converted to dp from the DLS
 * text style, one comes from LookupUtils, and typography tokens are loaded last.
 */
package dimens

import app.async.DesignTokens
import app.dls.DlsAttributeStore
import app.typography.TypographyTokens
import app.ui.compose.LookupUtils
import app.ui.unit.UnitConverter

public object DimensTokens {
    public final val topSpacing: Float

    public final val bottomSpacing: Float

    public final val startSpacing: Float

    public final val endSpacing: Float

    public final val smallGap: Float

    public final val mediumGap: Float

    public final val iconSize: Float

    public final val cornerRadius: Float

    public final val strokeWidth: Float

    public final val elevationSize: Long

    init {
        // Top spacing follows the text style's line height, not a DesignTokens value.
        topSpacing = UnitConverter.toDp(DlsAttributeStore.textStyle.lineHeight)
        bottomSpacing = DesignTokens.bottom
        startSpacing = DesignTokens.start
        endSpacing = DesignTokens.end
        smallGap = DesignTokens.gap
        // mediumGap reads the same DesignTokens.gap as smallGap, so the two always hold one value.
        mediumGap = DesignTokens.gap
        iconSize = LookupUtils.layoutWidth
        cornerRadius = DesignTokens.corner
        strokeWidth = UnitConverter.toDp(DlsAttributeStore.textStyle.fontSize)
        elevationSize = DesignTokens.elevation(DlsAttributeStore.dlsAttribute)
        // Runs after every field is assigned, during the same first access.
        TypographyTokens.load()
    }
}
