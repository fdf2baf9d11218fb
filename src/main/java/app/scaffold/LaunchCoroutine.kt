package app.scaffold

import Wt.C_2
import Y.d_2
import Y.k_2
import app.onboarding.tooltip.FloatStateSetter
import ui.tooltip.Tooltip
import x0.W_2

/**
 * Builds a suspend block that animates the tooltip's alpha from its stored initial value to its
 * target, passing each frame through block.
 */
fun launchCoroutine(
    tooltip: Tooltip,
    animationSpec: k_2,
    block: Function1<Float, Unit>,
    scaffoldState: W_2
): suspend C_2.() -> Unit = {
    val animatorConfig = tooltip.animationState

    val updater = FloatStateSetter(1, block, scaffoldState)
    // Animates between the two stored values, feeding each frame to the updater
    d_2.e(animatorConfig.initialAlpha, animatorConfig.targetAlpha, animationSpec, updater, 4)
}
