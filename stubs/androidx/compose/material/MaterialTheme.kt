// Stand-in for Compose Material (androidx.compose.material, "m2"), which no registry here serves; it hands
// the work on to the served material3 and foundation. Written from the project's callers: only what they use.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextStyle

/** The theme values in effect, read from material3's theme. */
object MaterialTheme {
    val colors: Colors
        @Composable @ReadOnlyComposable
        get() = androidx.compose.material3.MaterialTheme.colorScheme.let {
            Colors(
                it.primary, it.primaryContainer, it.secondary, it.secondaryContainer, it.background, it.surface, it.error,
                it.onPrimary, it.onSecondary, it.onBackground, it.onSurface, it.onError, it.background.luminance() > 0.5f,
            )
        }

    val typography: Typography
        @Composable @ReadOnlyComposable
        get() = Typography(androidx.compose.material3.MaterialTheme.typography)

    val shapes: androidx.compose.material3.Shapes
        @Composable @ReadOnlyComposable
        get() = androidx.compose.material3.MaterialTheme.shapes
}

/** The theme colours: m2's Colors, which the compiled-form code names r0.M_2 (stubs/r0/M_2.kt). */
typealias Colors = r0.M_2

/** A Colors from colour values. */
fun Colors(
    primary: Color, primaryVariant: Color, secondary: Color, secondaryVariant: Color, background: Color, surface: Color,
    error: Color, onPrimary: Color, onSecondary: Color, onBackground: Color, onSurface: Color, onError: Color,
    isLight: Boolean,
): Colors = r0.M_2(
    primary.value.toLong(), primaryVariant.value.toLong(), secondary.value.toLong(), secondaryVariant.value.toLong(),
    background.value.toLong(), surface.value.toLong(), error.value.toLong(), onPrimary.value.toLong(),
    onSecondary.value.toLong(), onBackground.value.toLong(), onSurface.value.toLong(), onError.value.toLong(), isLight,
)

/** m2's light colours, its default. */
private val DefaultColors = Colors(
    primary = Color(0xFF6200EE), primaryVariant = Color(0xFF3700B3), secondary = Color(0xFF03DAC6),
    secondaryVariant = Color(0xFF018786), background = Color.White, surface = Color.White, error = Color(0xFFB00020),
    onPrimary = Color.White, onSecondary = Color.Black, onBackground = Color.Black, onSurface = Color.Black,
    onError = Color.White, isLight = true,
)

/** The colours given by an enclosing m2 MaterialTheme (m2's LocalColors). */
val LocalColors = staticCompositionLocalOf { DefaultColors }

/** The text styles given by an enclosing m2 MaterialTheme (m2's LocalTypography). */
val LocalTypography = staticCompositionLocalOf { Typography() }

/**
 * m2's theme: gives content these colours, text styles and shapes, both through m2's composition locals and as
 * material3's theme (which the stand-in's members draw with and read).
 */
@Composable
fun MaterialTheme(
    colors: Colors = MaterialTheme.colors,
    typography: Typography = MaterialTheme.typography,
    shapes: Shapes = LocalShapes.current,
    content: @Composable () -> Unit,
) {
    val base = if (colors.isLight) androidx.compose.material3.lightColorScheme() else androidx.compose.material3.darkColorScheme()
    val scheme = base.copy(
        primary = colors.primary, primaryContainer = colors.primaryVariant, secondary = colors.secondary,
        secondaryContainer = colors.secondaryVariant, background = colors.background, surface = colors.surface,
        error = colors.error, onPrimary = colors.onPrimary, onSecondary = colors.onSecondary,
        onBackground = colors.onBackground, onSurface = colors.onSurface, onError = colors.onError,
    )
    val type = androidx.compose.material3.Typography().copy(
        displayLarge = typography.h1, displayMedium = typography.h2, displaySmall = typography.h3,
        titleMedium = typography.subtitle1, titleSmall = typography.subtitle2, bodyLarge = typography.body1,
        bodyMedium = typography.body2, labelLarge = typography.button, bodySmall = typography.caption,
    )
    val m3Shapes = androidx.compose.material3.Shapes(small = shapes.small, medium = shapes.medium, large = shapes.large)
    CompositionLocalProvider(LocalColors provides colors, LocalTypography provides typography, LocalShapes provides shapes) {
        androidx.compose.material3.MaterialTheme(colorScheme = scheme, typography = type, shapes = m3Shapes, content = content)
    }
}

/** Text styles by role; a role not given keeps material3's matching style. */
class Typography(
    val h1: TextStyle = Defaults.displayLarge,
    val h2: TextStyle = Defaults.displayMedium,
    val h3: TextStyle = Defaults.displaySmall,
    val subtitle1: TextStyle = Defaults.titleMedium,
    val subtitle2: TextStyle = Defaults.titleSmall,
    val body1: TextStyle = Defaults.bodyLarge,
    val body2: TextStyle = Defaults.bodyMedium,
    val button: TextStyle = Defaults.labelLarge,
    val caption: TextStyle = Defaults.bodySmall,
) {
    internal constructor(m3: androidx.compose.material3.Typography) : this(
        h1 = m3.displayLarge,
        h2 = m3.displayMedium,
        h3 = m3.displaySmall,
        subtitle1 = m3.titleMedium,
        subtitle2 = m3.titleSmall,
        body1 = m3.bodyLarge,
        body2 = m3.bodyMedium,
        button = m3.labelLarge,
        caption = m3.bodySmall,
    )

    private companion object {
        val Defaults = androidx.compose.material3.Typography()
    }
}

/** The theme's corner shapes by size. */
class Shapes(
    val small: androidx.compose.foundation.shape.CornerBasedShape,
    val medium: androidx.compose.foundation.shape.CornerBasedShape,
    val large: androidx.compose.foundation.shape.CornerBasedShape,
)

/** Alpha for content that is disabled. */
object ContentAlpha {
    val disabled: Float
        @Composable @ReadOnlyComposable
        get() = 0.38f
}

/** The theme's shapes as a composition local (material's LocalShapes): material3's default shapes unless provided. */
val LocalShapes = staticCompositionLocalOf {
    androidx.compose.material3.Shapes().let { Shapes(it.small, it.medium, it.large) }
}
