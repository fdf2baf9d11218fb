package app.onboarding.tooltip

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipConfig

/**
 * Draws a highlighted shape at the tooltip's layout position.
 */
internal fun DrawScope.drawTooltipHighlight(
    config: TooltipConfig,
    density: Density,
    alpha: Float
) {
    // The layout's width and height give the size the shape path is built for.
    val size = Size(
        config.layout.width.toFloat(),
        config.layout.height.toFloat()
    )
    val offset = Offset(
        config.layout.startX,
        config.layout.startY
    )

    // Create path and move it to the correct location
    val path = config.highlightedViewShape.pathToHighlight(density, size)
    // The path is built at the origin, so it is shifted to the layout's start position.
    path.translate(offset)

    // Draw the highlighted shape
    drawPath(
        path = path,
        color = Color.Black,
        alpha = alpha,
        blendMode = BlendMode.DstOut
    )
}
