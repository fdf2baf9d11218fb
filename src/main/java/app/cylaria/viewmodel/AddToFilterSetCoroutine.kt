package app.cylaria.viewmodel

class AddToFilterSetCoroutine(
    val viewModel: CylaRiaListViewModel,
    val customerId: String,
    val shouldShowNotClickableToast: Boolean
)
{
    suspend fun run() {
        if (!viewModel.canPullToRefresh() && !shouldShowNotClickableToast) return
        viewModel.flushSelectedChats()
        val selectedChats =
            viewModel._selectedChatIds.value.toMutableSet()
        selectedChats.add(customerId)
        viewModel._selectedChatIds.emit(selectedChats)
    }
}
