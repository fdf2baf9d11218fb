/*
 * Holds the product needs section's state: the three nullable counts default to null,
 * sectionLabelNumber to 0, the low-inventory flag to false, uiState to Loading.
 */
package com.midarix.blibli.mta.root.module.dashboard.model

data class DashboardProductNeedsSectionUiModel(
    val sectionLabelNumber: Int = 0,
    val outOfStockCount: Int? = null,
    val lowInventoryCount: Int? = null,
    val unAnsweredDiscussionCount: Int? = null,
    val shouldShowLowInventorySku: Boolean = false,
    val uiState: DashboardNativeSectionUiState = DashboardNativeSectionUiState.Loading
)
