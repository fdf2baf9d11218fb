/*
 * Loads the next chat page using the current filter flag, updates eligibleToLoadMore, then calls
 * refreshOnResume.
 */
package app.cylaria.viewmodel

import androidx.lifecycle.viewModelScope
import app.util4.AppUtils2.async

internal class LoadMoreChats(private val viewModel: CylaRiaListViewModel) {

    /**
     * 加载更多聊天记录
     * 加载下一页聊天数据，更新列表状态，通知逻辑观察器刷新
     */
    suspend operator fun invoke() {
        async(viewModel.viewModelScope) {
            viewModel.showListLoadingState("loadMore")
        }

        viewModel.listInteractor.loadChatListPage(viewModel.hasActiveFilters())

        // The flag is the inverse of the interactor's isRefreshing value, read after the page load
        // returns.
        val noMore = !viewModel.listInteractor.isRefreshing.value
        val currentState = viewModel.getShownState()
        viewModel._state.emit(
            currentState.copy(
                eligibleToLoadMore = noMore
            )
        )
        viewModel.refreshOnResume()
    }

}
