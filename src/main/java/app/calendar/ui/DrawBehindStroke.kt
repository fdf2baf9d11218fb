/*
 * Draws a horizontal line of the given color and pixel width along the bottom edge of the element
 * it draws behind.
 */
package app.calendar.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawBehindStroke(private val strokeWidth: Float, private val color: Color) :
    (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        val px = strokeWidth / 2
        val width = drawBehind.size.width
        // The line is raised by half the stroke so all of it stays inside the bounds: height 40
        // and stroke 2 put the line at y = 39, covering 38 to 40.
        val height = drawBehind.size.height - px
        drawBehind.drawLine(
            color = color,
            start = Offset(0f, height),
            end = Offset(width, height),
            strokeWidth = strokeWidth
        )
    }
}
