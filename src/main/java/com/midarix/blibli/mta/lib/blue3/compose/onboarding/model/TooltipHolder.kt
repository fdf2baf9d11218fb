/*
 * Pairs a tooltip config with its current alpha, and the tooltip counts as visible whenever alpha
 * is above zero.
 */
package com.midarix.blibli.mta.lib.blue3.compose.onboarding.model

import androidx.compose.runtime.Immutable

@Immutable
data class TooltipHolder(
    val item: TooltipConfig,
    val alpha: Float,
) {
    val isVisible get() = alpha > 0.0f
}
