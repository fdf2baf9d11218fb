package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.async.ColorRoles
import app.async.DesignTokens
import app.ui.style2.JsonMember
import app.ui.style2.State
import core.DlsValues
import dls.Dls

/**
 * The design-system theme's values for Compose screens: its colours and text styles, read from
 * the design-system attributes (dls.Dls) on each access, so a style loaded later applies.
 * Screens written in source form read `AppTheme.colors` / `AppTheme.typography`; screens written
 * in compiled form pass their composer, `AppTheme.colors(composer)` (colours packed as Longs) /
 * `AppTheme.typography(composer)`. `AppTheme { ... }` wraps content in the material theme.
 */
object AppTheme {

    val colors: AppColors
        get() = AppColors

    val typography: AppTypography
        get() = AppTypography

    /** The colours in packed form (Color.value as a Long), for compiled-form screens. */
    @JvmStatic
    fun colors(composer: Composer?): AppColors.Packed = AppColors.Packed()

    @JvmStatic
    fun typography(composer: Composer?): AppTypography = AppTypography
}

/** Wraps content in the material theme, with the design-system surface and text colours. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            background = AppColors.screenBackground,
            surface = AppColors.colorSurface,
            onBackground = AppColors.textPrimary,
            onSurface = AppColors.textPrimary,
            error = AppColors.negative
        ),
        content = content
    )
}

/**
 * The design-system colours. Each is the style's entry where the loaded style holds one (Gson
 * leaves a missing entry null), else the plain default beside it; the text, divider, link and
 * error colours are app.async.DesignTokens' (the app's colour tokens).
 */
object AppColors {
    val textPrimary: Color get() = DesignTokens.primaryTextColor(Dls.dlsAttribute)
    val textSecondary: Color get() = DesignTokens.secondaryTextColor(Dls.dlsAttribute)
    val divider: Color get() = DesignTokens.dividerColor(Dls.dlsAttribute)
    val screenBackground: Color get() = color(neutral()?.background?.med, "#f5f5f5")
    val colorSurface: Color get() = color(neutral()?.background?.default, "#ffffff")
    val cardBackground: Color get() = colorSurface
    val surfaceSubtle: Color get() = screenBackground
    val neutralText: Color get() = textPrimary
    val mutedText: Color get() = textSecondary
    val neutralBorder: Color get() = DesignTokens.borderColor(Dls.dlsAttribute)
    val link: Color get() = DesignTokens.linkColor(Dls.dlsAttribute)
    val positive: Color get() = color(text(Status.SUCCESS)?.default, ColorRoles.SUCCESS)
    val negative: Color get() = DesignTokens.negativeTextColor(Dls.dlsAttribute)
    val priceText: Color get() = textPrimary
    val warningContainer: Color get() = color(background(Status.ALERT), "#fff3e0")
    val warningSurface: Color get() = color(background(Status.ALERT, med = true), "#fff8e1")
    /** A notification badge's dot (the error colour) and its ring (the surface, so it stands off the icon). */
    val badgeColor: Color get() = negative
    val badgeBorderColor: Color get() = colorSurface
    /** A field's hint box (a unit or prefix beside the input): the screen grey, with secondary text. */
    val hintBackground: Color get() = screenBackground
    val hintText: Color get() = textSecondary
    /** Medium-emphasis text and the brand's primary colour (tab indicators, selections). */
    val textMedium: Color get() = textSecondary
    val primary: Color get() = DesignTokens.accentColor(Dls.dlsAttribute)
    /** Text on a primary (filled) button: the surface colour. */
    val onPrimary: Color get() = colorSurface
    /** A ghost (text-only) button's label: the link colour. */
    val ghostButtonText: Color get() = link
    /** Disabled parts and quiet separators: the neutral grey, muted. */
    val disabled: Color get() = DlsValues.toColor(app.async.ColorToken(ColorRoles.NEUTRAL).muted())
    /** The base of a loading placeholder's shimmer: the divider grey. */
    val shimmerColor: Color get() = divider

    /** The same colours packed (Color.value as a Long), as compiled-form text calls take them. */
    class Packed {
        val textPrimary: Long get() = AppColors.textPrimary.packed()
        val textSecondary: Long get() = AppColors.textSecondary.packed()
        val link: Long get() = AppColors.link.packed()
        val divider: Long get() = AppColors.divider.packed()
        val screenBackground: Long get() = AppColors.screenBackground.packed()
        val positive: Long get() = AppColors.positive.packed()
        val negative: Long get() = AppColors.negative.packed()
        val priceText: Long get() = AppColors.priceText.packed()
        val warningContainer: Long get() = AppColors.warningContainer.packed()
        /** Drawn through Modifier.background(Color, Shape) by its caller, so kept as a Color. */
        val warningSurface: Color get() = AppColors.warningSurface

        private fun Color.packed(): Long = value.toLong()
    }

    private enum class Status { SUCCESS, ALERT }

    @Suppress("UNNECESSARY_SAFE_CALL", "USELESS_CAST")
    private fun neutral() = (Dls.dlsAttribute.aliasToken as app.ui.style2.AliasToken?)?.neutral

    @Suppress("UNNECESSARY_SAFE_CALL", "USELESS_CAST")
    private fun status(status: Status) = (Dls.dlsAttribute.aliasToken as app.ui.style2.AliasToken?)?.let {
        when (status) {
            Status.SUCCESS -> it.success
            Status.ALERT -> it.alert
        }
    }

    @Suppress("UNNECESSARY_SAFE_CALL")
    private fun text(status: Status): State? = status(status)?.text

    @Suppress("UNNECESSARY_SAFE_CALL")
    private fun background(status: Status, med: Boolean = false): JsonMember? =
        status(status)?.background?.let { if (med) it.med else it.default }

    private fun color(member: JsonMember?, default: String): Color =
        DlsValues.toColor(member).takeIf { it != Color.Unspecified } ?: DlsValues.toColor(default)
}

/** The design-system text styles (theme.AppTypography), as a top-level value. */
val dlsTypography: AppTypography
    get() = AppTypography

/** The design-system text styles (theme.AppTypography). */
fun appTypography(): AppTypography = AppTypography

/**
 * The design-system text styles (size / line height in sp). A style the loaded style file names
 * (its "typography" table, keyed by the style's name) takes its size, line height and weight from
 * there.
 */
object AppTypography {
    val caption: TextStyle get() = style("caption", 12, 16, FontWeight.Normal)
    val label: TextStyle get() = style("label", 12, 16, FontWeight.Medium)
    val bodySmall: TextStyle get() = style("bodySmall", 12, 18, FontWeight.Normal)
    val body: TextStyle get() = style("body", 14, 20, FontWeight.Normal)
    val bodyRegular: TextStyle get() = style("bodyRegular", 14, 20, FontWeight.Normal)
    val bodyMedium: TextStyle get() = style("bodyMedium", 14, 20, FontWeight.Medium)
    val bodyBold: TextStyle get() = style("bodyBold", 14, 20, FontWeight.Bold)
    val bodyLarge: TextStyle get() = style("bodyLarge", 16, 24, FontWeight.Normal)
    val subtitle1: TextStyle get() = style("subtitle1", 16, 20, FontWeight.Medium)
    val titleBold: TextStyle get() = style("titleBold", 16, 24, FontWeight.Bold)
    val title: TextStyle get() = style("title", 16, 24, FontWeight.Medium)
    val headline: TextStyle get() = style("headline", 20, 28, FontWeight.Bold)
    val titleMedium: TextStyle get() = style("titleMedium", 16, 24, FontWeight.Medium)
    val titleLarge: TextStyle get() = style("titleLarge", 22, 28, FontWeight.Normal)
    val h6: TextStyle get() = style("h6", 20, 28, FontWeight.Medium)
    /** A subtitle, a button's label and a field's hint. */
    val subtitle: TextStyle get() = subtitle1
    val button: TextStyle get() = style("button", 14, 20, FontWeight.Medium)
    val hint: TextStyle get() = bodySmall
    val bodyText: TextStyle get() = body
    val body1: TextStyle get() = style("body1", 16, 20, FontWeight.Normal)
    val body2: TextStyle get() = style("body2", 14, 18, FontWeight.Normal)
    val bodyM: TextStyle get() = body
    val bodyS: TextStyle get() = bodySmall
    val caption1: TextStyle get() = caption
    val caption2: TextStyle get() = style("caption2", 10, 14, FontWeight.Normal)

    /** This scale itself, for callers that read `typography.X` or `material.X` from it. */
    val typography: AppTypography get() = this
    val material: AppTypography get() = this
    val styles: AppTypography get() = this

    /** This scale itself (the same as [styles]). */
    @JvmStatic
    fun styles(): AppTypography = this
    val appTypography: AppTypography get() = this
    val Default: AppTypography get() = this
    @get:JvmName("getDefaultTypography")
    val default: AppTypography get() = this
    val bodyEmphasis: TextStyle get() = style("bodyEmphasis", 14, 20, FontWeight.SemiBold)
    /** A block's heading and its body text (the native content sheets' text types). */
    val heading: TextStyle get() = headline
    val bodyStyle: TextStyle get() = body

    /** A typography's label style. */
    @JvmStatic
    fun labelStyle(typography: AppTypography): TextStyle = typography.label

    /** The style as given (the scale's styles are already resolved against the loaded style). */
    @JvmStatic
    fun resolve(style: TextStyle): TextStyle = style

    /** The same as [resolve]. */
    @JvmStatic
    fun textStyle(style: TextStyle): TextStyle = style

    /** Secondary text (counts, hints) of a typography: its small body style. */
    @JvmStatic
    fun secondary(typography: AppTypography): TextStyle = typography.bodySmall

    @Suppress("UNNECESSARY_SAFE_CALL", "USELESS_CAST")
    private fun style(name: String, size: Int, lineHeight: Int, weight: FontWeight): TextStyle {
        val table = (Dls.dlsAttribute.aliasToken as app.ui.style2.AliasToken?)?.typography
            as Map<String, app.ui.style2.Typography>?
        val entry = table?.get(name)
        return TextStyle(
            fontSize = (entry?.fontSize?.toFloatOrNull() ?: size.toFloat()).sp,
            lineHeight = (entry?.lineHeight?.toFloatOrNull() ?: lineHeight.toFloat()).sp,
            fontWeight = entry?.fontWeight?.takeIf { it in 1..1000 }?.let { FontWeight(it) } ?: weight
        )
    }
}
