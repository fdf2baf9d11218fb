package app.style

import androidx.compose.ui.graphics.Color
import app.async.ColorRoles
import app.async.DesignTokens
import dls.Dls
import theme.AppColors

/**
 * The default colours of the app's components, drawn from the design-system theme (theme.AppColors,
 * app.async.DesignTokens: the loaded style's entries where it holds them, else their defaults).
 * Source-form screens read Colors, on each access. Java and compiled-form callers read packed colours
 * (Color.value as a Long) from static fields, set once when the class loads, as they keep them in
 * their own static fields.
 */
object ColorDefaults {

    // Packed colours (static fields)

    @JvmField val backgroundColor: Long = AppColors.colorSurface.packed()
    @JvmField val labelColor: Long = AppColors.textSecondary.packed()
    @JvmField val iconTint: Long = DesignTokens.iconTint(Dls.dlsAttribute).packed()
    @JvmField val primary: Long = AppColors.textPrimary.packed()
    @JvmField val secondary: Long = AppColors.textSecondary.packed()

    /** A component's container, content, disabled content, border, focused and selected colours. */
    @JvmField val Container: Long = AppColors.colorSurface.packed()
    @JvmField val Content: Long = AppColors.textPrimary.packed()
    @JvmField val Disabled: Long = AppColors.textPrimary.copy(alpha = DISABLED_ALPHA).packed()
    @JvmField val Border: Long = AppColors.neutralBorder.packed()
    @JvmField val Focus: Long = accentColor().packed()
    @JvmField val Selected: Long = accentColor().packed()

    // Colours

    val background: Color get() = AppColors.colorSurface
    val pressedBackground: Color get() = AppColors.screenBackground
    val surface: Color get() = AppColors.colorSurface
    val dialogSurfaceColor: Color get() = AppColors.colorSurface
    val toolbar: Color get() = AppColors.colorSurface
    val border: Color get() = AppColors.neutralBorder
    val error: Color get() = AppColors.negative
    val shadow: Color get() = Color(DesignTokens.elevation(Dls.dlsAttribute).toULong())
    val text: Color get() = AppColors.textPrimary
    val textPrimary: Color get() = AppColors.textPrimary
    val textSecondary: Color get() = AppColors.textSecondary
    val defaultTextColor: Color get() = AppColors.textPrimary
    val labelTextColor: Color get() = AppColors.textSecondary
    val valueTextColor: Color get() = AppColors.textPrimary
    val accent: Color get() = accentColor()
    val textHighlight: Color get() = accentColor()

    /** The fill behind the days of a picked date range: a light tint of the accent. */
    val rangeHighlight: Color get() = accentColor().copy(alpha = 0.12f)

    // Dialog types: 1 success, 2 warning, 3 danger, other types informational (the accent).
    val type1IconColor: Color get() = role(ColorRoles.SUCCESS)
    val type1BadgeColor: Color get() = role(ColorRoles.SUCCESS)
    val type2IconColor: Color get() = role(ColorRoles.WARNING)
    val type2BadgeColor: Color get() = role(ColorRoles.WARNING)
    val type3IconColor: Color get() = AppColors.negative
    val type3BadgeColor: Color get() = AppColors.negative
    val defaultIconColor: Color get() = DesignTokens.iconTint(Dls.dlsAttribute)
    val defaultBadgeColor: Color get() = accentColor()

    private const val DISABLED_ALPHA = 0.38f

    private fun accentColor(): Color = DesignTokens.accentColor(Dls.dlsAttribute)

    private fun role(hex: String): Color = DesignTokens.toColor(hex)

    private fun Color.packed(): Long = value.toLong()
}

/**
 * The text colours of [ColorDefaults] packed (Color.value as a Long), for compiled-form Kotlin that
 * hands them to text calls taking packed colours under the same names.
 */
object PackedColorDefaults {
    val textPrimary: Long get() = AppColors.textPrimary.value.toLong()
    val textSecondary: Long get() = AppColors.textSecondary.value.toLong()
}
