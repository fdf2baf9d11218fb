/*
 * Builds a modifier that draws a bottom border whose width is given in Dp, using DrawBehindStroke
 * for the drawing.
 */
package app.calendar.ui

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

class ColoredBorderModifier(private val width: Dp, private val color: Color) {
    fun modify(modifier: Modifier): Modifier = modifier.composed {
        val strokeWidth = with(LocalDensity.current) { width.toPx() }
        // The stroke object is remembered by pixel width and color, so a new one is made only when
        // density or color changes.
        Modifier.drawBehind(remember(strokeWidth, color) { DrawBehindStroke(strokeWidth, color) })
    }
}
