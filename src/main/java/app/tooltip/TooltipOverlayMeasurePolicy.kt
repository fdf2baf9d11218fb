/*
 * Lays out an overlay that fills the maximum incoming constraints and positions up to two tooltip
 * children, matched by layoutId 1 and 2, against their targets. The mode fixed at construction
 * decides how the untyped extraA and extraB are read. Mode 0 casts them to TooltipConfig and uses
 * TooltipLayoutHelper; any other mode casts them to Tooltip and uses TooltipPlacementHelper. Both
 * children are measured before the layout block places them.
 */
package app.tooltip

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import ui.tooltip.Tooltip
import app.ui.tooltip.placement.TooltipPlacementHelper
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipConfig

/**
 * extraA and extraB may be null, but a non-null value of the wrong type for the mode throws
 * ClassCastException at the cast.
 */
class TooltipOverlayMeasurePolicy(
    val paddingHorizontal: Dp,
    val paddingVertical: Dp,
    val extraA: Any?,
    val extraB: Any?,
    val mode: Int
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Zero, one or two children are accepted; a third throws before any measuring.
        if (measurables.size > 2) {
            throw IllegalArgumentException("OverlayLayout cannot have more than two children")
        }

        return when (mode) {
            0 -> {
                // roundToPx converts the Dp paddings to pixels using this scope's density.
                val px = paddingHorizontal.roundToPx()
                val py = paddingVertical.roundToPx()
                val config1 = extraA as TooltipConfig?
                val config2 = extraB as TooltipConfig?

                val tooltip1 = TooltipLayoutHelper.measureTooltip(
                    config1, 1, measurables, constraints, px, py
                )
                val tooltip2 = TooltipLayoutHelper.measureTooltip(
                    config2, 2, measurables, constraints, px, py
                )

                // The overlay claims the full maximum size, so positions computed against
                // constraints.maxWidth and maxHeight map straight into it.
                layout(constraints.maxWidth, constraints.maxHeight) {
                    // The vertical padding is the gap on both axes, including beside targets for
                    // Left and Right placement.
                    TooltipLayoutHelper.placeTooltip(this, tooltip1, config1, py)
                    TooltipLayoutHelper.placeTooltip(this, tooltip2, config2, py)
                }
            }

            else -> {
                val px = paddingHorizontal.roundToPx()
                val py = paddingVertical.roundToPx()
                val tooltipA = extraA as Tooltip?
                val tooltipB = extraB as Tooltip?

                // Both paddings of this mode use the horizontal padding
                val placeables1 = TooltipPlacementHelper.computeTooltipPlacement(
                    tooltipA, 1, measurables, constraints, px, px
                )
                val placeables2 = TooltipPlacementHelper.computeTooltipPlacement(
                    tooltipB, 2, measurables, constraints, px, px
                )

                layout(constraints.maxWidth, constraints.maxHeight) {
                    // Placement receives the vertical padding, although measuring above used only
                    // the horizontal one.
                    TooltipPlacementHelper.placeTooltip(this, placeables1, tooltipA, py)
                    TooltipPlacementHelper.placeTooltip(this, placeables2, tooltipB, py)
                }
            }
        }
    }
}
