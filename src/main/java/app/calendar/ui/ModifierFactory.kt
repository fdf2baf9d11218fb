/*
 * Holds two reusable modifier builders: a rounded border in the theme's border color and an
 * animated shimmer placeholder. Each constant wraps its chain in composed, so it can read
 * composition locals and remember state for each element it is applied to.
 */
package app.calendar.ui

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.theme.LocalColor

internal enum class ModifierFactory(val build: Modifier.() -> Modifier) {
    /**
     * The border is 1dp wide with 8dp rounded corners, and its color comes from LocalColor of the
     * current theme.
     */
    paddingModifier({
        composed {
            val color = LocalColor.current
            then(
                Modifier.border(
                    1.dp,
                    color.borderColor,
                    RoundedCornerShape(8.dp)
                )
            )
        }
    }),
    shimmerModifier({
        composed {
            // The size starts at zero, so both animation ends are 0 until onSizeChanged stores the
            // measured size.
            var size by remember {
                mutableStateOf(IntSize.Zero)
            }
            val transition = rememberInfiniteTransition()
            // Sweeps the gradient from two widths left to two widths right of the element.
            val startOffsetX by transition.animateFloat(
                initialValue = -2 * size.width.toFloat(),
                targetValue = 2 * size.width.toFloat(),
                animationSpec = infiniteRepeatable(animation = tween(durationMillis = 2000))
            )
            // The outer color stops differ from the middle one only in the alpha byte. For a width
            // of 100, the band starts anywhere from -200 to 200 over 2000 ms and spans 100 px
            // across and the full height down. Because onSizeChanged comes after background, it
            // records the element's own size.
            background(
                Brush.linearGradient(
                    colors = listOf(Color(0xE0E0E0), Color(0xFFE0E0E0), Color(0xE0E0E0)),
                    start = Offset(startOffsetX, 0f),
                    end = Offset(startOffsetX + size.width, size.height.toFloat())
                )
            )
                .onSizeChanged { size = it }
        }
    })
}
