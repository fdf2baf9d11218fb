package app.cylaria.viewmodel

class SetChatReadCoroutine(
    val viewModel: CylaRiaListViewModel,
    val customerId: String,
    val isUnread: Boolean,
)
{
    suspend fun run() {
        val selectedChat =
            viewModel.computedChatListState.value.firstOrNull { it.customerId == customerId }

        if (selectedChat != null)
        {
            val updatedChat = selectedChat.copy(isRead = true, unreadCount = 0, markAsUnread = isUnread)
            viewModel.listInteractor.upsertChat(updatedChat)
        }
    }
}
