/*
 * Holds a balance section's visibility flag, optional formatted amount and load state.
 */
package com.midarix.blibli.mta.root.module.dashboard.model

data class DashboardBliklanUiModel(
    val showBliklanBalance: Boolean = true,
    val bliklanBalanceAmountString: String? = null,
    val uiState: DashboardNativeSectionUiState = DashboardNativeSectionUiState.Loading
)
