/*
 * Hands out the design system's colours and dimensions from one stateless object. Colour getters
 * that take a DlsAttribute read one token of the loaded style attributes through colorOf. colorOf
 * keeps that token only when its value is a "#" hex string; otherwise it falls back to a fixed
 * role colour of ColorRoles. Many getters ignore the attribute and return a role colour or a
 * ColorToken shade directly. Hex strings become Compose colours in toColor, and every dimension is
 * a fixed dp value.
 */
package app.async

import android.os.Parcel
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.style2.Background
import app.ui.style2.DlsAttribute
import app.ui.style2.JsonMember

/**
 * The design system's colours, spacings and sizes. Colours are read from the loaded style
 * attributes where the style file has a matching token (neutral text, border, icon and background
 * colours, danger text) and otherwise come from the role colours of [ColorRoles]; dimensions are
 * fixed dp values.
 */
object DesignTokens {

    // Colour model

    @JvmStatic
    val dlsAttribute: DlsColorAttribute = DlsColorAttribute()

    /**
     * Each call builds a new ColorScale, which reads the global colour map of the style attributes
     * held by DlsAttributeStore only when its tokens() is called.
     */
    @JvmStatic
    fun colorScale(): ColorScale = ColorScale()

    /**
     * Each role getter returns a new ColorRole on a fixed hex constant, and no style attribute is
     * read.
     */
    @JvmStatic
    fun neutral(): ColorRole = ColorRole(ColorRoles.NEUTRAL)

    @JvmStatic
    fun success(): ColorRole = ColorRole(ColorRoles.SUCCESS)

    @JvmStatic
    fun warning(): ColorRole = ColorRole(ColorRoles.WARNING)

    @JvmStatic
    fun danger(): ColorRole = ColorRole(ColorRoles.DANGER)

    // Colours of the style attributes

    @JvmStatic
    fun textColor(): Color = toColor(ColorRoles.CONTENT)

    /**
     * All text colour overloads that take an attribute go to primaryTextColor, while the overload
     * without one always returns the fixed content colour.
     */
    @JvmStatic
    fun textColor(attribute: DlsAttribute): Color = primaryTextColor(attribute)

    @JvmStatic
    fun getTextColor(attribute: DlsAttribute): Color = primaryTextColor(attribute)

    @JvmStatic
    fun toColor(attribute: DlsAttribute): Color = primaryTextColor(attribute)

    /**
     * Reads the neutral default text token; when its value is null or does not start with "#", the
     * content role colour is used instead.
     */
    @JvmStatic
    fun primaryTextColor(attribute: DlsAttribute): Color =
        colorOf(attribute.aliasToken.neutral.text.default, ColorRoles.CONTENT)

    @JvmStatic
    fun secondaryTextColor(attribute: DlsAttribute): Color =
        colorOf(attribute.aliasToken.neutral.text.med, ColorRoles.NEUTRAL)

    @JvmStatic
    fun titleColor(attribute: DlsAttribute): Color = primaryTextColor(attribute)

    /**
     * The danger default text token, or the danger role colour when that token holds no hex value.
     */
    @JvmStatic
    fun negativeTextColor(attribute: DlsAttribute): Color =
        colorOf(attribute.aliasToken.danger.text.default, ColorRoles.DANGER)

    @JvmStatic
    fun errorTextColor(attribute: DlsAttribute): Color = negativeTextColor(attribute)

    /**
     * The accent, action and action text colours ignore attribute and always return the primary
     * role colour; linkColor and selectedTextColor follow this through accentColor.
     */
    @JvmStatic
    fun accentColor(attribute: DlsAttribute): Color = toColor(ColorRoles.PRIMARY)

    @JvmStatic
    fun actionColor(attribute: DlsAttribute): Color = toColor(ColorRoles.PRIMARY)

    @JvmStatic
    fun actionTextColor(attribute: DlsAttribute): Color = toColor(ColorRoles.PRIMARY)

    @JvmStatic
    fun linkColor(attribute: DlsAttribute): Color = accentColor(attribute)

    @JvmStatic
    fun selectedTextColor(attribute: DlsAttribute): Color = accentColor(attribute)

    @JvmStatic
    fun captionColor(attribute: DlsAttribute): Color = secondaryTextColor(attribute)

    /**
     * background is nullable on the neutral tokens, so a missing background group also falls back
     * to white.
     */
    @JvmStatic
    fun backgroundColor(attribute: DlsAttribute): Color =
        colorOf(attribute.aliasToken.neutral.background?.default, ColorRoles.WHITE)

    /**
     * The fallback is the neutral colour mixed 60% towards white. With "#6B7280" the red channel
     * is 107 + (255 - 107) * 0.6 = 195.8, truncated to 195, and the whole colour comes out as
     * "#C3C6CC".
     */
    @JvmStatic
    fun borderColor(attribute: DlsAttribute): Color =
        colorOf(attribute.aliasToken.neutral.border.default, ColorToken(ColorRoles.NEUTRAL).muted())

    @JvmStatic
    fun prominentBorderColor(attribute: DlsAttribute): Color =
        colorOf(attribute.aliasToken.neutral.border.high, ColorRoles.NEUTRAL)

    /**
     * Falls back to the neutral colour mixed 80% towards white, which is "#E1E2E5" by the same
     * truncating mix.
     */
    @JvmStatic
    fun dividerColor(attribute: DlsAttribute): Color =
        colorOf(attribute.aliasToken.neutral.border.low, ColorToken(ColorRoles.NEUTRAL).subtle())

    @JvmStatic
    fun iconTint(attribute: DlsAttribute): Color =
        colorOf(attribute.aliasToken.neutral.icon.default, ColorRoles.NEUTRAL)

    @JvmStatic
    fun defaultIconColor(attribute: DlsAttribute): Color = iconTint(attribute)

    /**
     * A fixed neutral tint that never reads the style file; Java sees its getter as iconTintColor.
     */
    @get:JvmName("iconTintColor")
    val iconTint: Color
        get() = toColor(ColorRoles.NEUTRAL)

    /** Shadow colour of raised surfaces, as the packed colour value. */
    @JvmStatic
    fun elevation(attribute: DlsAttribute): Long = toColor(ColorRoles.NEUTRAL).copy(alpha = 0.2f).value.toLong()

    /**
     * Returns the background group as stored, so the result is null when the style file has none,
     * unlike backgroundColor, which falls back to white.
     */
    @JvmStatic
    fun getBackground(attribute: DlsAttribute): Background? = attribute.aliasToken.neutral.background

    @JvmStatic
    fun getSecondaryTextColor(attribute: DlsAttribute): Color = secondaryTextColor(attribute)

    /** The banner (tool bar) colours: the neutral background token. */
    @JvmStatic
    fun getBannerStyle(attribute: DlsAttribute): ColorToken? = backgroundToken(attribute)

    /** The top margin of a sheet's content under its close header: none. */
    @JvmStatic
    fun marginTop(): Dp = 0.dp

    // Colour tokens (hex strings)

    @JvmStatic
    fun backgroundToken(attribute: DlsAttribute): ColorToken? = ColorToken(ColorRoles.WHITE)

    /**
     * The neutral colour mixed 95% towards white; the attribute is not read.
     */
    @JvmStatic
    fun surface(attribute: DlsAttribute): ColorToken? = ColorRole(ColorRoles.NEUTRAL).surface()

    @JvmStatic
    fun colors(attribute: DlsAttribute): ColorToken? = ColorToken(ColorRoles.NEUTRAL)

    @JvmStatic
    fun neutralColor(attribute: DlsAttribute): ColorToken? = ColorToken(ColorRoles.NEUTRAL)

    @JvmStatic
    fun customColors(attribute: DlsAttribute): ColorToken? = ColorToken(ColorRoles.SECONDARY)

    @JvmStatic
    fun fieldColors(attribute: DlsAttribute): FieldColors? = FieldColors(ColorRole(ColorRoles.NEUTRAL))

    /**
     * The fill is the primary colour mixed 95% towards white, and the indicator is the primary
     * colour itself.
     */
    @JvmStatic
    fun containerColors(attribute: DlsAttribute): ContainerColors? =
        ContainerColors(ColorRole(ColorRoles.PRIMARY).surface().hex(), ColorRoles.PRIMARY)

    /** A chip badge's colours: a neutral fill, white content on the accent badge. */
    @JvmStatic
    fun chipPalette(attribute: DlsAttribute): ChipColors? =
        ChipColors(ColorRole(ColorRoles.NEUTRAL).surface().hex(), ColorRoles.WHITE)

    /**
     * Danger as the error colour and white as the background, with no style lookup.
     */
    @JvmStatic
    fun coreColors(attribute: DlsAttribute): CoreColors? = CoreColors(ColorRoles.DANGER, ColorRoles.WHITE)

    // Conversions

    @JvmStatic
    fun toColor(hex: String?): Color =
        if (hex.isNullOrEmpty()) Color.Unspecified else Color(android.graphics.Color.parseColor(hex))

    /**
     * A null value gives 0.dp.
     */
    @JvmStatic
    fun toDp(value: Number?): Dp = (value?.toFloat() ?: 0f).dp

    /**
     * Only member values written as hex are used, and any other value falls back. A string that
     * starts with "#" but cannot be parsed still reaches parseColor, which throws
     * IllegalArgumentException.
     */
    private fun colorOf(member: JsonMember?, fallback: String): Color {
        val value = member?.value
        return toColor(if (value != null && value.startsWith("#")) value else fallback)
    }

    // Dimension scales

    @get:JvmName("spacingScale")
    val spacing: SpacingScale = SpacingScale()

    /**
     * Each call returns a new instance; these scales hold constants only, so separate instances
     * give the same values.
     */
    @JvmStatic
    fun dimens(): SkeletonDimens = SkeletonDimens()

    @JvmStatic
    fun dimensions(): StrokeDimens = StrokeDimens()

    // Dimensions

    @JvmStatic fun zeroSpacing(): Float = 0f
    /**
     * Fixed values that take no input. Several names share one number, so changing one of them
     * leaves the others as they are.
     */
    @JvmStatic fun spacingXs(): Dp = 4.dp
    @JvmStatic fun spacingSmall(): Dp = 8.dp
    @JvmStatic fun spacingMedium(): Dp = 16.dp
    @JvmStatic fun spacingLarge(): Dp = 24.dp
    @JvmStatic fun paddingTiny(): Dp = 2.dp
    @JvmStatic fun paddingSmall(): Dp = 8.dp
    @JvmStatic fun paddingMedium(): Dp = 16.dp
    @JvmStatic fun paddingLarge(): Dp = 24.dp
    @JvmStatic fun spacing(): Dp = 8.dp
    @JvmStatic fun value(): Dp = 8.dp
    @JvmStatic fun baseSpacing(): Dp = 8.dp
    @JvmStatic fun iconSpacing(): Dp = 8.dp
    @JvmStatic fun iconPadding(): Dp = 8.dp
    @JvmStatic fun innerPadding(): Dp = 8.dp
    @JvmStatic fun startPadding(): Dp = 16.dp
    @JvmStatic fun horizontalPadding(): Dp = 16.dp
    @JvmStatic fun verticalPadding(): Dp = 12.dp
    @JvmStatic fun toolbarPadding(): Dp = 16.dp
    @JvmStatic fun compactPadding(): Dp = 16.dp
    @JvmStatic fun badgePadding(): Dp = 4.dp
    @JvmStatic fun badgeHorizontalPadding(): Dp = 6.dp
    @JvmStatic fun strokeWidth(): Dp = 1.dp
    @JvmStatic fun borderWidth(): Dp = 1.dp
    @JvmStatic fun dividerThickness(): Dp = 1.dp
    @JvmStatic fun headerDividerThickness(): Dp = 1.dp
    @JvmStatic fun indicatorHeight(): Dp = 2.dp
    @JvmStatic fun cornerRadius(): Dp = 8.dp
    @JvmStatic fun highlightCornerRadius(): Dp = 8.dp
    @JvmStatic fun elevationHigh(): Dp = 8.dp
    @JvmStatic fun getScaledWidth(): Dp = 16.dp
    @JvmStatic fun getDefaultSpacing(): Dp = 16.dp
    /**
     * The property spacing has its JVM getter renamed to spacingScale, which keeps it apart from
     * this getSpacing on the JVM.
     */
    @JvmStatic @JvmName("getSpacing") fun getSpacing(): Dp = 8.dp
    @JvmStatic @JvmName("getLargeSpacing") fun getLargeSpacing(): Dp = 16.dp
    @JvmStatic @JvmName("defaultSpacing") fun defaultSpacing(): Dp = 8.dp

    /**
     * Plain properties without JvmStatic, so Java reaches them as getters on the object instance
     * rather than as static methods.
     */
    val sizeSmall: Dp = 8.dp
    val sizeMedium: Dp = 12.dp
    val sizeLarge: Dp = 16.dp
    val sizeXLarge: Dp = 24.dp
    val buttonSpacing: Dp = 8.dp
    val firstButtonSpacing: Dp = 16.dp
    val cardOverlap: Dp = 8.dp
    val topInset: Dp = 16.dp
    val datePickerButtonSize: Dp = 40.dp
    val dateRowPadding: Dp = 16.dp
    val dateChipPadding: Dp = 8.dp
    val dateLabelStyle: TextStyle = TextStyle(fontSize = 14.sp)
    val textStyle: TextStyle = TextStyle(fontSize = 14.sp)

    /** This object, for the callers that reach it through its instance field. */
    val instance: DesignTokens get() = this

    // Plain dp values (DimensTokens)

    val bottom: Float = 16f
    /**
     * These are bare Float numbers meant as dp, not Dp values, so a caller converts them first,
     * for example with toDp.
     */
    val start: Float = 16f
    val end: Float = 16f
    val gap: Float = 8f
    val corner: Float = 8f

    // Modifiers and parcels

    /** The same as [padding]. */
    @JvmStatic
    fun padded(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier =
        padding(modifier, start, top, end, mask)

    /** Pads [modifier] by start/top/end; a bit set in [mask] leaves that side at 0 (bits 1, 2, 4). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
        )

    /** Writes a present optional value: the presence flag, then the value. */
    @JvmStatic
    fun writePresent(dest: Parcel, flag: Int, value: Int) {
        // The flag is written before the value, so a reader must take two ints in that order.
        // Reading them the other way round would swap presence and value.
        dest.writeInt(flag)
        dest.writeInt(value)
    }
}
