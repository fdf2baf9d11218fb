/*
 * Models the list screen as shown, with paging and refresh flags, or as loading of a kind named by
 * a string.
 */
package com.midarix.blibli.mta.cylaria.model

sealed interface CylaRiaListUiState {

    data class Shown(
        val eligibleToLoadMore: Boolean = false,
        val enablePullToRefresh: Boolean = true,
        val noAccess: Boolean = false,
    ) : CylaRiaListUiState

    data class Loading(
        val type: String = "shimmerLoading"
    ) : CylaRiaListUiState {

        fun isLoadingLoadMore() = type == "loadMore"
    }

    companion object {
        fun CylaRiaListUiState.isNotLoadingLoadMore(): Boolean {
            // False only for a Loading whose type is "loadMore"; Shown and other loading types
            // give true.
            return !((this as? Loading)?.isLoadingLoadMore() ?: false)
        }
    }
}
