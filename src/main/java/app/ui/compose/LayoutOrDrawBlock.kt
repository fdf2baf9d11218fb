/*
 * Runs one of two phase callbacks, chosen by mode, on an untyped receiver. Mode 0 casts the
 * receiver to a placement scope and places the Placeable target centred in a packed width and
 * height. Any other mode casts it to a DrawScope and draws an 8-pixel-radius rounded rectangle,
 * taking the colour bits from the same size value.
 */
package app.ui.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable

/**
 * Callback for a layout phase (mode 0, centres the placeable in the packed size)
 * or a draw phase (mode 1, draws a rounded rectangle in the packed colour).
 */
internal class LayoutOrDrawBlock(
    private val target: Any,
    private val mode: Int,
    private val size: Long,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?): Unit {
        when (mode) {
            0 -> {
                val scope = receiver as Placeable.PlacementScope
                // Width is the upper 32 bits of size and height the lower 32. For example, a
                // packed 200×100 area with a 60×40 child places it at ((200-60)/2, (100-40)/2) =
                // (70, 30).
                val width = size shr 32
                val height = size and 0xFFFFFFFFL
                val child = target as Placeable
                Placeable.PlacementScope.f(
                    scope,
                    child,
                    (width.toInt() - child.width) / 2,
                    (height.toInt() - child.height) / 2,
                )
                return Unit
            }
            else -> {
                val scope = receiver as DrawScope
                val radius = CornerRadius(8.0f, 8.0f)
                // In this mode target must be a T0.h_2, which is passed as the draw style. The
                // cast fails for anything else.
                val draw = target as T0.h_2
                scope.drawRoundRect(
                    color = Color(size.toULong()),
                    cornerRadius = radius,
                    style = draw,
                )
                return Unit
            }
        }
    }
}
