/*
 * Gathers the colors, sizes, spacing and text styles used by this package into one object. Each
 * value is read from another token source: the async tokens, the DLS attribute store, the color
 * and typography defaults, or the brand and neutral color tokens. Several names resolve to the
 * same source, so changing that source moves all of them together.
 */
package app.choice

import analytics.asInt
import analytics.dp
import app.async.DesignTokens as AsyncDesignTokens
import app.async.getBodyColor
import app.dls.DlsAttributeStore
import app.shape.CornerShape
import app.style.ColorDefaults
import app.style.DefaultTextStyles
import app.text.TextStyle2
import app.theme.getTextColor
import app.typography.TypographyDefaults
import app.typography.typography
import app.util.brandColorToken
import app.util.neutralColorToken

/**
 * Plain vals are computed once, on first access of the object, and then keep that value. Only the
 * three getters at the end are recomputed on each read.
 */
object DesignTokens {

    // Colors
    val textColorPrimary = neutralColorToken().text.hex.asInt()
    val backgroundColor = ColorDefaults.background
    val surfaceColor = TypographyDefaults.colors.surface
    val accentColor = DefaultTextStyles.scheme.accent
    /**
     * Reads the same source as surfaceColor, so the two are always equal.
     */
    val dividerColor = TypographyDefaults.colors.surface
    val toolbarColor = ColorDefaults.toolbar
    /**
     * iconTintColor and iconTintActiveColor both read iconTint, so active and inactive icons get
     * the same tint.
     */
    val iconTintColor = AsyncDesignTokens.iconTint
    val iconTintActiveColor = AsyncDesignTokens.iconTint
    /**
     * Both text colors come from the brand token's textColor, title from its medium value and
     * subtitle from its default value. The safe call skips getMed or getDefaultValue when
     * textColor is null.
     */
    val titleTextColor = brandColorToken().textColor?.getMed().asInt()
    val subtitleTextColor = brandColorToken().textColor?.getDefaultValue().asInt()
    val borderColor = ColorDefaults.border
    val errorColor = ColorDefaults.error
    val shadowColor = ColorDefaults.shadow

    // Typography
    val titleTextSize = DlsAttributeStore.getButtonStyle().height.dp
    val bodyTextSize = AsyncDesignTokens.sizeMedium
    val captionTextSize = AsyncDesignTokens.sizeXLarge
    val smallTextSize = AsyncDesignTokens.sizeLarge
    val largeTextSize = AsyncDesignTokens.sizeLarge

    // Spacing
    val paddingSmall = AsyncDesignTokens.sizeLarge
    val paddingMedium = AsyncDesignTokens.sizeXLarge
    val paddingLarge = AsyncDesignTokens.sizeLarge
    val marginSmall = AsyncDesignTokens.sizeSmall
    val marginMedium = AsyncDesignTokens.sizeSmall
    val marginLarge = AsyncDesignTokens.sizeLarge

    // Dimensions
    val iconSize = AsyncDesignTokens.sizeSmall
    /**
     * Both corner radii read the button style's cornerRadius, so small and large are equal.
     */
    val cornerRadiusSmall = DlsAttributeStore.getButtonStyle().cornerRadius.dp
    val cornerRadiusLarge = DlsAttributeStore.getButtonStyle().cornerRadius.dp
    /**
     * buttonHeight, inputHeight and titleTextSize all read the button style height.
     */
    val buttonHeight = DlsAttributeStore.getButtonStyle().height.dp
    val inputHeight = DlsAttributeStore.getButtonStyle().height.dp

    // Additional tokens
    val spacingTiny = AsyncDesignTokens.sizeLarge
    val spacingSmall = AsyncDesignTokens.sizeSmall
    val spacingMedium = AsyncDesignTokens.sizeXLarge
    val spacingLarge = AsyncDesignTokens.sizeXLarge
    val strokeWidth = AsyncDesignTokens.sizeMedium
    val elevationLow = AsyncDesignTokens.sizeXLarge
    val elevationHigh = AsyncDesignTokens.sizeSmall
    val lineHeight = AsyncDesignTokens.sizeXLarge
    val letterSpacing = AsyncDesignTokens.sizeMedium
    val alphaDisabled = AsyncDesignTokens.sizeLarge
    val alphaEnabled = AsyncDesignTokens.sizeMedium
    val opacityOverlay = AsyncDesignTokens.sizeXLarge
    val opacityPressed = AsyncDesignTokens.sizeXLarge
    val scaleFactor = AsyncDesignTokens.sizeLarge
    val buttonBorderWidth = DlsAttributeStore.getButtonStyle().borderWidth.dp
    /**
     * These two are fixed literals and are not derived from any token source.
     */
    val tabletBreakpoint = 40f
    val maxItemCount = 93f

    // Composite styles
    val titleStyle: TextStyle2 get() = typography.title.copy(color = DlsAttributeStore.dlsAttribute.getTextColor())

    /**
     * Because this is a getter, the copy is rebuilt on every read, so it picks up the body color
     * the attribute store holds at that moment.
     */
    val bodyStyle: TextStyle2 get() = typography.body.copy(color = DlsAttributeStore.dlsAttribute.getBodyColor())

    /**
     * Rebuilt on each read from the button outline width and the neutral stroke alias token,
     * converted to an int.
     */
    val cornerShape: CornerShape get() = CornerShape(
        DlsAttributeStore.getButtonStyle().outlineWidth.dp,
        DlsAttributeStore.dlsAttribute.getAliasToken().stroke.neutral.value.asInt()
    )
}
