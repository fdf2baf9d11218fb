/*
 * Holds shared theme defaults as properties of a singleton, initialised once when the object is
 * first accessed. Fixed float sizes sit alongside values read from color, shape, spacing and
 * typography tokens.
 */
package ui.theme

import common.toDimension
import app.async.DesignTokens
import app.dls.DlsAttributeStore
import ui.theme.tokens.ColorTokens
import ui.theme.tokens.ShapeTokens
import ui.theme.tokens.appTypography

/**
 * Default colors, sizes, shape and text style, read from the design tokens.
 */
object TextDefaults {
    val paletteColor = ColorTokens.defaultColor()
    val accentColor = DesignTokens.accentColor(DlsAttributeStore.dlsAttribute)
    val minHeight: Float = 30F
    val largeSpacing = DesignTokens.spacingLarge()
    val mediumSpacing = DesignTokens.spacingMedium()
    val itemSpacing = DesignTokens.spacingMedium()
    val buttonSize = toDimension(DlsAttributeStore.buttonStyle.size())
    val smallSpacing = DesignTokens.spacingSmall()
    val iconSize: Float = 18F
    val iconOffset: Float = -4F
    val iconPadding: Float = 6F
    val shape = ShapeTokens.rounded
    /**
     * Takes the label style and replaces only its color with the token text color; all other style
     * fields are kept.
     */
    val textStyle = appTypography.labelStyle.copy(color = DesignTokens.textColor(DlsAttributeStore.dlsAttribute))
}
