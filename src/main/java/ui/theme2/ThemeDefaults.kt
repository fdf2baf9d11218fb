/*
 * Gathers shared UI design values into one object. Spacing and elevation come from DesignTokens;
 * icon sizes, corner radii and border width are read from DlsAttributeStore and converted with
 * Dimensions.toDp; text styles copy base typography with a token color. Because these are stored
 * vals of a Kotlin object, each one is computed once on first access of ThemeDefaults, and later
 * changes in the sources are not picked up. The text field colors are the exception, since they
 * are built on each call.
 */
package ui.theme2

import analytics.Dimensions
import androidx.compose.runtime.Composable
import app.async.DesignTokens
import app.dls.DlsAttributeStore
import app.ui.compose.LookupUtils
import product.ProductPresenter
import app.style.ColorDefaults
import app.style.DefaultTextStyles
import app.typography.TypographyKt

object ThemeDefaults {
    // Spacing tokens aligned with DesignTokens
    val spacingXs = DesignTokens.spacingXs()
    val spacingSmall = DesignTokens.spacingSmall()
    val paddingSmall = DesignTokens.paddingSmall()
    val paddingMedium = DesignTokens.paddingMedium()
    val paddingLarge = DesignTokens.paddingLarge()
    val paddingTiny = DesignTokens.paddingTiny()
    val spacingXxs = DesignTokens.spacingXs()

    // Icon and sizing tokens
    val iconSizeSmall = Dimensions.toDp(DlsAttributeStore.buttonStyle.smallSize)
    val iconSizeMedium = Dimensions.toDp(DlsAttributeStore.buttonStyle.mediumSize)
    val iconSizeLarge = Dimensions.toDp(DlsAttributeStore.textStyle.largeSize)

    // Shape tokens
    val cornerRadiusSmall = Dimensions.toDp(DlsAttributeStore.textStyle.smallRadius)
    val cornerRadiusMedium = Dimensions.toDp(DlsAttributeStore.textStyle.mediumRadius)
    val cornerRadiusLarge = Dimensions.toDp(DlsAttributeStore.textStyle.largeRadius)

    val borderWidthThin = Dimensions.toDp(DlsAttributeStore.textStyle.thinBorder)
    val strokeWidthRegular = LookupUtils.getScaledHeight()
    val elevationLow = DesignTokens.spacingSmall()
    val elevationHigh = DesignTokens.elevationHigh()

    // Default text styles using design attributes
    val titleTextStyle = TypographyKt.typography.titleLarge.copy(
        DesignTokens.primaryTextColor(DlsAttributeStore.dlsAttribute)
    )
    val bodyTextStyle = TypographyKt.typography.bodyLarge.copy(
        DesignTokens.secondaryTextColor(DlsAttributeStore.dlsAttribute)
    )
    val captionTextStyle = TypographyKt.typography.bodyLarge.copy(
        DesignTokens.primaryTextColor(DlsAttributeStore.dlsAttribute)
    )

    // Default colors using design system colors
    val primaryColorValue = DefaultTextStyles.defaultStyle.primaryColor()
    val surfaceColorValue = ColorDefaults.surface
    val borderColorValue = ColorDefaults.border

    @Composable
    fun textFieldColors() = ProductPresenter.colors(
        backgroundColor = ColorDefaults.background,
        pressedBackgroundColor = ColorDefaults.pressedBackground,
        textColor = ColorDefaults.text
    )

    /**
     * Unlike the values above, these sizes are fixed literals that do not follow the design
     * stores.
     */
    val fontSizeCaption = 18f

    val heightCompact = 125f
    val heightRegular = 120f
    val heightTall = 104f
    val heightExtraTall = 126f
    val buttonHeight = LookupUtils.getLayoutWidth()
    val maxContentWidth = 240f
}
