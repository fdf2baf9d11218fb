/*
 * Sets filterChatBy in the chat list filter state by emitting a copy in which only that field
 * changes. All other fields keep their current values.
 */
package app.cylaria.viewmodel

internal class PickupPointCountCoroutine(
    private val viewModel: CylaRiaListFilterViewModel,
    private val filterChatBy: Int
) {
    suspend operator fun invoke() {
        val value = viewModel.chatListStateFlow.value
        val clone = value.copy(
            currentFilterUiModel = value.currentFilterUiModel.copy(filterChatBy = filterChatBy)
        )
        viewModel.chatListState.emit(clone)
    }
}
