/*
 * Builds a TooltipHolder whose alpha animates from the config's initial alpha to its target alpha.
 * A LaunchedEffect keyed on the config runs the animation, writes each frame into remembered state
 * and reports it through the callback. Each write recomposes the caller, which rebuilds the
 * holder.
 */
package app.onboarding.tooltip

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipConfig
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipHolder

@Composable
internal fun rememberTooltipHolder(
    config: TooltipConfig,
    animationSpec: AnimationSpec<Float>,
    onAlphaValueUpdated: (Float) -> Unit
): TooltipHolder {
    val initialAlpha = config.animationState.initialAlpha
    // Keyed on config, so a new config restarts from its own initial alpha rather than the last
    // frame.
    var alpha by remember(config) { mutableStateOf(initialAlpha) }

    LaunchedEffect(config) {
        animate(
            initialValue = config.animationState.initialAlpha,
            targetValue = config.animationState.targetAlpha,
            animationSpec = animationSpec
        ) { value, _ ->
            alpha = value
            onAlphaValueUpdated(value)
        }
    }

    return remember(config, alpha) { TooltipHolder(config, alpha) }
}
