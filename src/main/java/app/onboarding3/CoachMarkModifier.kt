/*
 * Records a composable's bounds so a coach-mark tour can point at it. After each layout pass, the
 * modifier writes a TooltipConfig into CoachMarkScope.configs under the key. The config holds the
 * target's root position and size, its highlight and tooltip placement settings, and a fresh
 * animation state. Each write replaces any earlier entry, so the map keeps the latest bounds, and
 * two targets sharing a key leave whichever was placed last.
 */
package app.onboarding3

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.toSize
import app.onboarding.tooltip.AnimationDefaults
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.HighlightedViewConfig
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipConfig
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipFirstPosition
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipSecondPosition

fun Modifier.coachMark(
    host: CoachMarkHost,
    key: Any,
    highlightedViewConfig: HighlightedViewConfig = HighlightedViewConfig(),
    firstPosition: TooltipFirstPosition? = null,
    secondPosition: TooltipSecondPosition? = null,
): Modifier {
    val animationSpec = AnimationDefaults.tweenSpec
    // Throws ClassCastException for any CoachMarkHost that is not a CoachMarkScope.
    val scope = host as CoachMarkScope
    // Registers the laid-out target under its key so the scope can start a tour with it.
    return onGloballyPositioned { coord ->
        scope.configs[key] = TooltipConfig(
            targetPosition = coord.positionInRoot(),
            targetSize = coord.size.toSize(),
            config = highlightedViewConfig,
            animationState = TooltipConfig.AnimationState(animationSpec = animationSpec),
            tooltipSecondPosition = secondPosition,
            tooltipFirstPosition = firstPosition,
        )
    }
}
