/*
 * Holds the dashboard wallet section's state: whether the balance shows, its formatted amount, and
 * loading state.
 */
package com.midarix.blibli.mta.root.module.dashboard.model

data class DashboardWalletUiModel(
    val showWalletBalance: Boolean = true,
    val walletBalanceAmountString: String? = null,
    val uiState: DashboardNativeSectionUiState = DashboardNativeSectionUiState.Loading
)
