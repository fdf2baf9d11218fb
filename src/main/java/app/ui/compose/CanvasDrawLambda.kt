/*
 * Draw callback that reads the current colour and horizontal offset from its two holders on every
 * draw, then paints one filled rounded rectangle.
 */
package app.ui.compose

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.oaid.ComposeBridge
import app.campaign.CampaignData
import app.navigation.NotificationSettingsNavigator

/* Draws a rounded square of [innerSize], centred vertically within [outerSize]
 * and shifted horizontally by [innerOffset].
 */

class CanvasDrawLambda(
    val innerColor: x0.O0_2,
    val outerSize: Float,
    val innerSize: Float,
    val innerOffset: x0.O0_2
): (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        drawScope.apply {
            val color = (innerColor.value as R0.u_2).a
            val offsetPx = b0((innerOffset.value as E1.e_2).a)

            // This centres the shape vertically. For example, outerSize 24 and innerSize 16 give
            // dy 4, leaving 4 above and 4 below.
            val dy = (outerSize - innerSize) / 2
            val topLeft = NotificationSettingsNavigator.offset(offsetPx, dy)
            // Using half the side as the corner radius turns the square into a circle; innerSize
            // 16 gives radius 8.
            val radius = innerSize / 2
            val size = innerSize
            val x = size
            val size2 = ComposeBridge.size(x, size)
            val cornerRadius = CampaignData.cornerRadius(radius, radius)

            drawRoundRect(color, topLeft, size2, cornerRadius)
        }
    }
}
