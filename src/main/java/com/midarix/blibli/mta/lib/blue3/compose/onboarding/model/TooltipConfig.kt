package com.midarix.blibli.mta.lib.blue3.compose.onboarding.model

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Stable

/**
 * One coach-mark step: where the highlighted target is laid out, the key it was registered under,
 * the cutout drawn around it, how the step fades, and on which side of the target the tooltip goes.
 * A null position is chosen from the target's place on screen when the tooltip is first measured,
 * and then kept.
 */
@Stable
data class TooltipConfig(
    val layout: Layout,
    val layoutId: Any,
    val highlightedViewShape: HighlightedViewConfig.Shape,
    val animationState: AnimationState,
    var firstPosition: TooltipFirstPosition? = null,
    var secondPosition: TooltipSecondPosition? = null,
) {
    /** The target's size and top-left corner in root coordinates, in pixels. */
    data class Layout(
        val width: Int,
        val height: Int,
        val startX: Float,
        val startY: Float,
    ) {
        val endX: Float get() = startX + width
        val endY: Float get() = startY + height
    }

    /** The step fades from [initialAlpha] to [targetAlpha]; [onFinished] runs when it is done. */
    data class AnimationState(
        val initialAlpha: Float = 0f,
        val targetAlpha: Float = 1f,
        val animationSpec: AnimationSpec<Float> = tween(),
        val onFinished: (() -> Unit)? = null,
    )
}
