package ui.tooltip

import androidx.compose.animation.core.AnimationSpec

/**
 * Data class defining state of each animation
 * @param initialAlpha Starting alpha of the tooltip
 * @param targetAlpha Target alpha the tooltip will animate to
 * @param tooltipAnimationSpec Defining how tooltip should be animated
 * @param onAlphaValueUpdated Callback with updated alpha values
 */
data class AnimationState(
    val initialAlpha: Float,
    val targetAlpha: Float,
    val tooltipAnimationSpec: AnimationSpec<Float>,
    val onAlphaValueUpdated: (Float) -> Unit
)
