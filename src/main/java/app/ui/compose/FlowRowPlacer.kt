/*
 * Runs after FlowMeasurePolicy's layout call and reuses its pixel gaps and mode, so the offsets
 * applied here add up to the height measured there. mode must match the element type: 0 expects
 * PageSelectRunnable and any other value expects LazyItemSizes, and a mismatch fails the cast.
 */
package app.ui.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.ui.compose4.LazyItemSizes

/**
 * Places the lines measured by [FlowMeasurePolicy] top to bottom, aligning each line
 * horizontally inside [width].
 */
class FlowRowPlacer(
    val lines: ArrayList<*>,
    val horizontalAlignment: Alignment.Horizontal,
    val width: Int,
    val measureScope: MeasureScope,
    val verticalSpacing: Int,
    val horizontalSpacing: Int,
    val mode: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        when (mode) {
            0 -> {
                var y = 0
                for (item in lines) {
                    val line = item as PageSelectRunnable
                    val lineWidth = line.width
                    val layoutDirection = measureScope.layoutDirection
                    var x = horizontalAlignment.align(lineWidth, width, layoutDirection)
                    for (placeable in line.placeables) {
                        // place does not mirror for right-to-left, so the start x from align is
                        // the only thing that reflects the layout direction.
                        with(placementScope) { placeable.place(x, y) }
                        x += placeable.width + horizontalSpacing
                    }
                    y += line.height + verticalSpacing
                }
            }
            else -> {
                var y = 0
                for (item in lines) {
                    val line = item as LazyItemSizes
                    val lineWidth = line.width
                    val layoutDirection = measureScope.layoutDirection
                    var x = horizontalAlignment.align(lineWidth, width, layoutDirection)
                    for (placeable in line.placeables) {
                        with(placementScope) { placeable.place(x, y) }
                        x += placeable.width + horizontalSpacing
                    }
                    y += line.height + verticalSpacing
                }
            }
        }
    }
}
