/*
 * Holds the order support section's state: nullable counts default to null, the label number to 0,
 * uiState to Loading.
 */
package com.midarix.blibli.mta.root.module.dashboard.model

data class DashboardOrderSupportSectionUiModel(
    val sectionExpandLabelNumber: Int = 0,
    val productNeedReviewCount: Int? = null,
    val returnCount: Int? = null,
    val uiState: DashboardNativeSectionUiState = DashboardNativeSectionUiState.Loading
)
