package app.cylaria.viewmodel

import chataction.MarkAsUnreadSuccessHandler
import chatdata.MarkAsUnreadFlowCoroutine
import chathandler.MarkAsUnreadErrorHandler
import chatsession.storeIdOf
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
import extensions.collectWith
import kotlinx.coroutines.flow.flow

class ToggleChatReadStatusCoroutine(
    val viewModel: CylaRiaListViewModel,
    val chat: CylaRiaListUiModel,
)
{
    suspend fun run() {
        viewModel.flushSelectedChats()

        if (chat.isRead) {
            val markAsUnread = !chat.markAsUnread
            val rtdbController = viewModel.rtdbController
            val customerId = chat.customerId
            val markAsUnreadFlow = flow {
                MarkAsUnreadFlowCoroutine(rtdbController, markAsUnread, customerId).run(this)
            }
            markAsUnreadFlow.collectWith(
                viewModel,
                onSuccess = MarkAsUnreadSuccessHandler(viewModel, markAsUnread, chat, 3),
                onError = MarkAsUnreadErrorHandler(viewModel, markAsUnread, 1)
            )
            return
        }

        viewModel.rtdbController.markAsRead(
            storeId = storeIdOf(viewModel.chatRoomUseCase.currentUser()),
            roomId = chat.customerId,
            onMarkAsRead = CylaRiaActionLambda(0, viewModel, chat),
            onError = viewModel::capture
        )
    }
}
