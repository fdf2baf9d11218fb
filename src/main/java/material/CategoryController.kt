package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The icon composable for the Java restart lambdas, which call it with the composer, their
 * changed flags and the mask of defaulted arguments: Icon(painter, description, modifier, tint,
 * composer, changed, defaults). Drawn by material3's Icon.
 */
object CategoryController {

    /** Draws [painter] tinted with [tint]; a missing modifier is the plain Modifier. */
    @JvmStatic
    @JvmName("Icon")
    @Composable
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier? = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        androidx.compose.material3.Icon(painter, contentDescription, modifier ?: Modifier, tint)
    }
}
