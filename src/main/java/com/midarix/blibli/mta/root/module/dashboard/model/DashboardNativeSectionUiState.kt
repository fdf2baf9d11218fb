/*
 * Load states for a native dashboard section.
 */
package com.midarix.blibli.mta.root.module.dashboard.model

sealed interface DashboardNativeSectionUiState {
    data object Loading : DashboardNativeSectionUiState
    /**
     * Failure carries its own isLoading flag, false by default.
     */
    data class Failure(val isLoading: Boolean = false) : DashboardNativeSectionUiState
    data object Success : DashboardNativeSectionUiState
}
