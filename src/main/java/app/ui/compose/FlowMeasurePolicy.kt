/*
 * Lays children out in wrapping rows. measure groups placeables into lines, adds up the line
 * heights plus the vertical gaps to get the layout height, and hands the lines to FlowRowPlacer.
 * mode picks one of two line types and measuring rules, and the same mode must reach FlowRowPlacer
 * because it casts the list elements according to it.
 */
package app.ui.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset
import app.ui.compose4.LazyItemSizes
import kotlin.math.roundToInt

class FlowMeasurePolicy(
    val horizontalSpacing: Dp,
    val verticalSpacing: Dp,
    val horizontalAlignment: Alignment.Horizontal,
    val mode: Int
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        when (mode) {
            0 -> {
                // Dp spacing is converted to whole pixels once, so measuring and placement add the
                // same integer gaps.
                val horizontalSpacingPx = horizontalSpacing.toPx().roundToInt()
                val verticalSpacingPx = verticalSpacing.toPx().roundToInt()
                val lines = ArrayList<PageSelectRunnable>()
                var currentLine = ArrayList<Placeable>()
                // Children are measured unconstrained; a new line starts once the width left
                // on the current line no longer admits the child.
                var remaining = constraints
                for (measurable in measurables) {
                    // Unbounded constraints let a child report its full natural width, which may
                    // exceed the layout width.
                    val placeable = measurable.measure(Constraints())
                    val minWidth = remaining.minWidth
                    val maxWidth = remaining.maxWidth
                    val measuredWidth = placeable.measuredWidth
                    // The first child of a line never wraps, so no empty line is pushed when it
                    // is wider than maxWidth.
                    if (currentLine.isNotEmpty() && measuredWidth > maxWidth) {
                        lines.add(PageSelectRunnable(horizontalSpacingPx, currentLine))
                        currentLine = ArrayList()
                        remaining = constraints
                    }
                    // Example: with maxWidth 300, spacing 8 and three children 100 wide, the
                    // remaining maxWidth goes 300, 192, 84, and the third child (100 > 84) starts
                    // a second line.
                    remaining = remaining.offset(-(placeable.measuredWidth + horizontalSpacingPx), 0)
                    currentLine.add(placeable)
                }
                // The last line is always added, even when there are no children, so lines is
                // never empty and (lines.size - 1) is never negative.
                lines.add(PageSelectRunnable(horizontalSpacingPx, currentLine))
                // The reported width is always the full maxWidth, not the widest line, which
                // leaves room for alignment.
                val width = constraints.maxWidth
                var contentHeight = 0
                for (line in lines) {
                    contentHeight += line.height
                }
                val totalHeight = (lines.size - 1) * verticalSpacingPx + contentHeight
                val maxHeight = constraints.maxHeight
                // Height is capped at maxHeight, but the placer still places lines that fall below
                // the cap.
                val height = if (totalHeight > maxHeight) maxHeight else totalHeight
                val placer = FlowRowPlacer(lines, horizontalAlignment, width, this, verticalSpacingPx, horizontalSpacingPx, 0)
                return layout(width, height, emptyMap(), placer)
            }
            else -> {
                val horizontalSpacingPx = horizontalSpacing.toPx().roundToInt()
                val verticalSpacingPx = verticalSpacing.toPx().roundToInt()
                val lines = ArrayList<LazyItemSizes>()
                var currentLine = ArrayList<Placeable>()
                var contentHeight = 0
                var lineWidth = 0
                for (measurable in measurables) {
                    // In this mode children get the parent's constraints, so each one is at most
                    // maxWidth wide.
                    val placeable = measurable.measure(constraints)
                    val itemWidth = placeable.width + horizontalSpacingPx
                    // lineWidth counts each item plus one trailing gap: with maxWidth 300, spacing
                    // 8 and items 100 wide, 108 + 108 = 216 fits, but 216 + 108 = 324 wraps the
                    // third item.
                    if (currentLine.isNotEmpty() && lineWidth + itemWidth > constraints.maxWidth) {
                        lines.add(LazyItemSizes(horizontalSpacingPx, currentLine))
                        currentLine = ArrayList()
                        lineWidth = 0
                    }
                    currentLine.add(placeable)
                    lineWidth += itemWidth
                }
                lines.add(LazyItemSizes(horizontalSpacingPx, currentLine))
                val width = constraints.maxWidth
                for (line in lines) {
                    contentHeight += line.height
                }
                val totalHeight = (lines.size - 1) * verticalSpacingPx + contentHeight
                val maxHeight = constraints.maxHeight
                val height = if (totalHeight > maxHeight) maxHeight else totalHeight
                val placer = FlowRowPlacer(lines, horizontalAlignment, width, this, verticalSpacingPx, horizontalSpacingPx, 1)
                return layout(width, height, emptyMap(), placer)
            }
        }
    }
}
