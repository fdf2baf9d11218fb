/*
 * Holds one pagination indicator entry's item number and whether it is the current one.
 */
package com.midarix.blibli.mta.lib.dls.widget.gdnonboarding.model

data class GdnOnboardingPaginationIndicatorUiModel(
    val item: Int,
    val currentItem: Boolean
)
