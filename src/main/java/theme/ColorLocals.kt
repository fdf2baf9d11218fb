package theme

import androidx.compose.runtime.staticCompositionLocalOf

/** The design-system colours (theme.AppColors) in the composition, for screens that read them from there. */
object ColorLocals {

    @JvmField
    val LocalAppColors = staticCompositionLocalOf { AppColors }
}

/** The same design-system colours in the composition, under the name other screens read them by. */
object ColorPalette {

    @JvmField
    val colors = staticCompositionLocalOf { AppColors }
}
