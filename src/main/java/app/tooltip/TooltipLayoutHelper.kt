/*
 * Measures and places up to two tooltip children in a full-size overlay, each tied to a target
 * rectangle described by a TooltipConfig. TooltipContent builds a mode-0
 * TooltipOverlayMeasurePolicy, which calls measureTooltip for each config and then placeTooltip
 * inside its layout block. measureTooltip must run first, because it writes any null firstPosition
 * and secondPosition back onto the config and placeTooltip reads those fields. Children are
 * matched to the configs by layoutId 1 and 2.
 */
package app.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipConfig
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipFirstPosition
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipSecondPosition

object TooltipLayoutHelper {

    @Composable
    fun TooltipContent(
        tooltipConfig1: TooltipConfig?,
        tooltipConfig2: TooltipConfig?,
        modifier: Modifier,
        paddingHor: Dp,
        paddingVer: Dp,
        content: @Composable () -> Unit
    ) {
        // The policy is rebuilt only when a config or padding changes. Positions that
        // measureTooltip stores on a config persist on later passes, even if the constraints
        // change.
        val measurePolicy = remember(tooltipConfig1, paddingHor, paddingVer, tooltipConfig2) {
            TooltipOverlayMeasurePolicy(paddingHor, paddingVer, tooltipConfig1, tooltipConfig2, 0)
        }
        Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
    }

    fun measureTooltip(
        config: TooltipConfig?,
        id: Int,
        measurables: List<Measurable>,
        constraints: Constraints,
        paddingHor: Int,
        paddingVer: Int
    ): Placeable? {
        // With no config the result is null, and placeTooltip then places nothing.
        if (config == null) return null

        // Centre of the target. For example, startX 100 and width 60 give xPos 130.
        val xPos = (config.layout.startX + (config.layout.width / 2))
        val yPos = (config.layout.startY + (config.layout.height / 2))

        // A target centre below the vertical midpoint puts the tooltip on Top, otherwise on
        // Bottom. For example, maxHeight 2000 and yPos 1200 give Top; exactly 1000 gives Bottom.
        // Automatic choice never yields Left or Right.
        if (config.firstPosition == null) {
            config.firstPosition =
                if (yPos > constraints.maxHeight / 2) TooltipFirstPosition.Top else TooltipFirstPosition.Bottom
        }
        if (config.secondPosition == null) {
            // For example, with maxWidth 1080 a centre of 540 gives Middle, 700 gives Right and
            // 300 gives Left.
            config.secondPosition = when {
                xPos > constraints.maxWidth / 2 -> TooltipSecondPosition.Right
                xPos < constraints.maxWidth / 2 -> TooltipSecondPosition.Left
                else -> TooltipSecondPosition.Middle
            }
        }

        // The Left and Right first positions are only reached when the caller set them, since
        // automatic choice gives Top or Bottom. A Right-aligned tooltip grows leftward, so it may
        // span from the padding to the target's right edge; a Left-aligned one grows rightward.
        // For example, maxWidth 1080, paddingHor 16 and startX 200 aligned Left give 864.
        val availableWidth = when {
            config.firstPosition == TooltipFirstPosition.Left ->
                config.layout.startX.toInt() - paddingHor - paddingVer

            config.firstPosition == TooltipFirstPosition.Right ->
                constraints.maxWidth - paddingHor - paddingVer - config.layout.endX.toInt()

            config.secondPosition == TooltipSecondPosition.Right ->
                (config.layout.startX.toInt() - paddingHor) + config.layout.width

            config.secondPosition == TooltipSecondPosition.Left ->
                constraints.maxWidth - paddingHor - config.layout.startX.toInt()

            else -> constraints.maxWidth - (paddingHor shl 1)
        }

        // Too little room leaves the tooltip width unbounded
        val tooltipConstraints = Constraints(
            minWidth = 0,
            maxWidth = if (availableWidth < 30) Int.MAX_VALUE else availableWidth,
            minHeight = 0,
            maxHeight = constraints.maxHeight
        )

        // If no child carries the matching layoutId the result is null, so that config is skipped
        // at placement.
        return measurables.find { it.layoutId == id }?.measure(tooltipConstraints)
    }

    fun placeTooltip(
        scope: Placeable.PlacementScope,
        placeable: Placeable?,
        config: TooltipConfig?,
        padding: Int
    ) {
        // Expects firstPosition and secondPosition to have been filled in by measureTooltip
        // beforehand.
        if (placeable == null || config == null) return

        var xPos = 0
        var yPos = 0

        when (config.firstPosition) {
            // Places the tooltip above the target with a gap. For example, startY 500, tooltip
            // height 80 and padding 16 give y 404.
            TooltipFirstPosition.Top -> yPos = config.layout.startY.toInt() - placeable.height - padding
            TooltipFirstPosition.Bottom -> yPos = config.layout.endY.toInt() + padding
            TooltipFirstPosition.Right -> xPos = config.layout.endX.toInt() + padding
            TooltipFirstPosition.Left -> xPos = config.layout.startX.toInt() - placeable.width - padding
            else -> {}
        }

        // For Top or Bottom, the second position picks the horizontal alignment: right edges
        // aligned, centred on the target, or left edges aligned.
        if (config.firstPosition == TooltipFirstPosition.Bottom || config.firstPosition == TooltipFirstPosition.Top) {
            when (config.secondPosition) {
                TooltipSecondPosition.Right -> xPos = config.layout.endX.toInt() - placeable.width
                TooltipSecondPosition.Middle ->
                    xPos = (config.layout.startX + ((config.layout.width - placeable.width) shr 1)).toInt()
                TooltipSecondPosition.Left -> xPos = config.layout.startX.toInt()
                else -> {}
            }
        }

        // For Left or Right, the second position sets the vertical alignment; other values leave y
        // at 0.
        if (config.firstPosition == TooltipFirstPosition.Left || config.firstPosition == TooltipFirstPosition.Right) {
            when (config.secondPosition) {
                TooltipSecondPosition.Middle ->
                    yPos = (config.layout.startY + ((config.layout.height - placeable.height) shr 1)).toInt()
                TooltipSecondPosition.Top -> yPos = config.layout.startY.toInt()
                TooltipSecondPosition.Bottom -> yPos = (config.layout.endY - placeable.height).toInt()
                else -> {}
            }
        }

        // place is a member of PlacementScope, so it has to be called inside the scope.
        with(scope) {
            placeable.place(xPos, yPos)
        }
    }
}
