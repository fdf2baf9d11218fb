/*
 * Holds the dashboard order info section's state as an immutable value: every nullable count
 * defaults to null, every should-show flag to false, and uiState to Loading.
 */
package com.midarix.blibli.mta.root.module.dashboard.model

/**
 * uiTypes defaults to a one-element list, not an empty one.
 */
data class DashboardOrderInfoSectionUiModel(
    val pending2HDCount: Int? = null,
    val twoHDLabel: String = "",
    val shouldShowFbbCount: Boolean = false,
    val fbbCount: Int? = null,
    val nearTimeLimitCount: Int? = null,
    val shouldShowOfflineOrder: Boolean = false,
    val offlineOrderCount: Int? = null,
    val pendingOnlineOrder: Int? = null,
    val offlineCount: Int? = null,
    val pendingOfflineCount: Int? = null,
    val shouldShowNeedAcceptance: Boolean = false,
    val uiTypes: List<String> = listOf("near_time_limit"),
    val uiState: DashboardNativeSectionUiState = DashboardNativeSectionUiState.Loading
)
