// Stand-in for Compose Material (androidx.compose.material, "m2"), which no registry here serves; it hands
// the work on to the served material3 and foundation. Written from the project's callers: only what they use.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The theme values in effect, read from material3's theme. */
object MaterialTheme {
    val colors: Colors
        @Composable @ReadOnlyComposable
        get() = androidx.compose.material3.MaterialTheme.colorScheme.let {
            Colors(secondary = it.secondary, surface = it.surface, onSurface = it.onSurface)
        }

    val typography: Typography
        @Composable @ReadOnlyComposable
        get() = Typography(androidx.compose.material3.MaterialTheme.typography)

    val shapes: androidx.compose.material3.Shapes
        @Composable @ReadOnlyComposable
        get() = androidx.compose.material3.MaterialTheme.shapes
}

/** The theme colours the callers read. */
class Colors(val secondary: Color, val surface: Color, val onSurface: Color)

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
