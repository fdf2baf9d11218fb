/*
 * Refreshes the list with the current filter flag, then calls refreshOnResume and initListeners,
 * in that order.
 */
package app.cylaria.viewmodel

internal class RefreshChatList(private val viewModel: CylaRiaListViewModel) {

    /**
     * 刷新聊天列表
     * 调用interactor刷新聊天数据，通知逻辑观察器刷新状态，初始化监听器
     */
    suspend operator fun invoke() {
        viewModel.listInteractor.refreshChatList(viewModel.hasActiveFilters())
        viewModel.refreshOnResume()
        viewModel.initListeners()
    }

}
