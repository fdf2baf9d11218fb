// Stand-in for the unserved Compose Material (m2) library: its Colors class under the scrambled name the compiled-form
// code uses (app/typography/AppTheme.java builds one from packed colour values; readers call c(), the on-surface colour
// that m2 lays 12% over for dividers). androidx.compose.material.Colors names this class. Only what the callers use.
package r0

import androidx.compose.ui.graphics.Color

/** The theme's colours; the constructor takes them in their packed (Long) form, as Java passes them. */
class M_2(
    primary: Long,
    primaryVariant: Long,
    secondary: Long,
    secondaryVariant: Long,
    background: Long,
    surface: Long,
    error: Long,
    onPrimary: Long,
    onSecondary: Long,
    onBackground: Long,
    onSurface: Long,
    onError: Long,
    val isLight: Boolean,
) {
    val primary = Color(primary.toULong())
    val primaryVariant = Color(primaryVariant.toULong())
    val secondary = Color(secondary.toULong())
    val secondaryVariant = Color(secondaryVariant.toULong())
    val background = Color(background.toULong())
    val surface = Color(surface.toULong())
    val error = Color(error.toULong())
    val onPrimary = Color(onPrimary.toULong())
    val onSecondary = Color(onSecondary.toULong())
    val onBackground = Color(onBackground.toULong())
    val onSurface = Color(onSurface.toULong())
    val onError = Color(onError.toULong())

    /** The on-surface colour, packed. */
    fun c(): Long = onSurface.value.toLong()
}
