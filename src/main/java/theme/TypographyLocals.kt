package theme

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The text scales that screens read from the composition: theme.Typography's twelve slots
 * (compiled-form screens) and theme.AppTypography; the design system's unless a screen provides
 * others.
 */
object TypographyLocals {

    @JvmField
    val LocalTypography = staticCompositionLocalOf { defaultTypography() }

    /** The design system's text styles (theme.AppTypography) in the composition. */
    @JvmField
    val LocalAppTypography = staticCompositionLocalOf { AppTypography }

    /** The design system's styles in the twelve slots of theme.Typography. */
    @JvmStatic
    fun defaultTypography(): Typography = with(AppTypography) {
        Typography(
            headline1 = headline,
            headline2 = headline,
            headline3 = titleBold,
            title1 = titleBold,
            title2 = title,
            subtitle1 = subtitle1,
            subtitle2 = bodyMedium,
            body1 = body1,
            body2 = body2,
            label = label,
            caption1 = caption1,
            caption2 = caption2,
        )
    }
}
