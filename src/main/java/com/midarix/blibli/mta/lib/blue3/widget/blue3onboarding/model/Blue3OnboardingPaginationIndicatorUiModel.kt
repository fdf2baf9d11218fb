/*
 * One pagination dot: item number, whether current, and parent width.
 */
package com.midarix.blibli.mta.lib.blue3.widget.blue3onboarding.model

data class Blue3OnboardingPaginationIndicatorUiModel(
    val item: Int,
    val currentItem: Boolean,
    val parentWidth: Int
)
