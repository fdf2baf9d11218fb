package shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Modifier.shadow in the form that compiled code calls it (the real member's JVM name is mangled):
 * the elevation in dp, the colours as packed colour values, and the defaults mask (8: ambient colour, 16: spot
 * colour take Compose's default shadow colour).
 */
object ShadowModifiers {

    @JvmStatic
    fun shadow(
        modifier: Modifier,
        elevation: Float,
        shape: Shape,
        clip: Boolean,
        ambientColor: Long,
        spotColor: Long,
        defaults: Int
    ): Modifier {
        val ambient = if (defaults and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong())
        val spot = if (defaults and 16 != 0) DefaultShadowColor else Color(spotColor.toULong())
        return modifier.shadow(elevation.dp, shape, clip, ambient, spot)
    }
}
