package app.cylaria.viewmodel

/**
 * 列表状态更新器
 * 重新发送当前列表的UI状态
 */
class ShowListLoadingState(private val viewModel: CylaRiaListViewModel) {

    // Re-emit the current list UI state
    suspend operator fun invoke() {
        // Re-emits a copy of the current shown state unchanged, so collectors receive the same
        // values again.
        val currentState = viewModel.getShownState()
        viewModel._state.emit(
            currentState.copy()
        )
    }

}
