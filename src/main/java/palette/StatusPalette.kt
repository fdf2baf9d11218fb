package palette

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.async.ColorRole
import app.async.ColorRoles
import app.async.DesignTokens
import theme.AppColors

/**
 * The status colours of banners and links: each status (primary/info, success, warning, error) in a
 * strong shade (borders, links) and a light one (fills), the neutral grey and the default text.
 */
class StatusPalette {
    val textDefault: Color get() = AppColors.textPrimary
    val primary: Color get() = strong(ColorRoles.PRIMARY)
    val primaryLight: Color get() = light(ColorRoles.PRIMARY)
    val successStrong: Color get() = strong(ColorRoles.SUCCESS)
    val successLight: Color get() = light(ColorRoles.SUCCESS)
    val warningStrong: Color get() = strong(ColorRoles.WARNING)
    val warningLight: Color get() = light(ColorRoles.WARNING)
    val errorStrong: Color get() = strong(ColorRoles.DANGER)
    val errorLight: Color get() = light(ColorRoles.DANGER)
    val neutral: Color get() = light(ColorRoles.NEUTRAL)

    private fun strong(role: String): Color = DesignTokens.toColor(ColorRole(role).main().hex())

    private fun light(role: String): Color = DesignTokens.toColor(ColorRole(role).surface().hex())
}

/** The status colours in the composition (the design system's unless a screen provides others). */
val LocalPalette = staticCompositionLocalOf { StatusPalette() }
