/*
 * Draws a dashed rounded-rectangle border in two stages chosen by mode. Mode 0 receives a
 * CacheDrawScope and registers a draw-behind step, and that step calls a mode 1 instance with the
 * DrawScope to stroke the shape. The parameter is untyped, so a scope of the wrong type for the
 * mode throws ClassCastException.
 */
package app.ui.compose4

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class DashedBorderDrawer(
    private val dashLength: Float,
    private val dashGap: Float,
    private val mode: Int,
    private val color: Color
)  : Function1<Any, Any> {

    override operator fun invoke(scope: Any): Any =
        when (mode) {
            0 -> {
                // Builds the cache once and draws the dashed rounded rectangle behind the content
                val cacheScope = scope as CacheDrawScope
                val drawer = DashedBorderDrawer(dashLength, dashGap, 1, color)
                // The DrawResult from onDrawBehind is what drawWithCache receives back.
                cacheScope.onDrawBehind { drawer(this) }
            }
            else -> {
                val drawContext = scope as DrawScope
                // The dash pattern alternates 20px drawn and 20px blank, starting at phase 0.
                val dashPathEffect = PathEffect.dashPathEffect(
                    floatArrayOf(
                        20f * 1f, 20f * 1f
                    ), 0f
                )
                // Stroke width comes from dashLength, and both corner radii come from dashGap.
                val stroke = Stroke(width = dashLength, pathEffect = dashPathEffect)
                drawContext.drawRoundRect(color = color, cornerRadius = CornerRadius(dashGap, dashGap), style = stroke)
            }
        }
    }
