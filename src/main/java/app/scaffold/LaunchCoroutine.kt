package app.scaffold

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.AnimationSpec
import app.onboarding.tooltip.FloatStateSetter
import ui.tooltip.Tooltip
import androidx.compose.runtime.MutableState

/**
 * Builds a suspend block that animates the tooltip's alpha from its stored initial value to its
 * target, passing each frame through block.
 */
fun launchCoroutine(
    tooltip: Tooltip,
    animationSpec: AnimationSpec<Float>,
    block: Function1<Float, Unit>,
    scaffoldState: MutableState<Any?>
): suspend CoroutineScope.() -> Unit = {
    val animatorConfig = tooltip.animationState

    val updater = FloatStateSetter(1, block, scaffoldState)
    // Animates between the two stored values, feeding each frame to the updater
    animate(animatorConfig.initialAlpha, animatorConfig.targetAlpha, animationSpec = animationSpec, block = { value, velocity -> updater.invoke(value, velocity) })
}
