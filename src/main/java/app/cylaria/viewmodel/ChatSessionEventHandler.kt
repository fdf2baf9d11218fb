package app.cylaria.viewmodel

import app.order.cancel.toUiModel
import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerChat
import kotlinx.coroutines.flow.FlowCollector

/**
 * 聊天会话事件处理器
 * 处理聊天会话的各种事件，包括新增、更新和删除操作
 *
 * @param eventType 事件类型：0=新增, 1=更新, 2=删除
 */
class ChatSessionEventHandler(
  private val viewModel: CylaRiaListViewModel,
  private val eventType: Int
) : FlowCollector<Result<Any?>> {

  // On failure the listener job is stopped and cleared
  override suspend fun emit(value: Result<Any?>) {
    // Any event type other than 0 or 1 is treated as a removal.
    when (eventType) {
      0 -> { // New session added
        val error = value.exceptionOrNull()
        if (error == null) {
          viewModel.logger.info("newChatSessionAdded")
          viewModel.emitChatModel(value as Result<CustomerChat?>)
        } else {
          viewModel.logger.error("onNewChatSessionAdded failed", error)
          viewModel.updatePullToRefresh(enablePullToRefresh = true)
          // Each failure cancels and clears only its own listener job, leaving the other two
          // listeners running.
          viewModel.newChatJob?.cancel()
          viewModel.newChatJob = null
        }
      }
      1 -> { // Session updated
        val error = value.exceptionOrNull()
        if (error == null) {
          viewModel.logger.info("ChatSessionChanged")
          viewModel.emitChatModel(value as Result<CustomerChat?>)
        } else {
          viewModel.logger.error("ChatSessionChanged error", error)
          viewModel.updatePullToRefresh(enablePullToRefresh = true)
          viewModel.sessionChangedJob?.cancel()
          viewModel.sessionChangedJob = null
        }
      }
      else -> { // Session removed
        val error = value.exceptionOrNull()
        if (error == null) {
          viewModel.logger.info("ChatSessionRemoved")
          // A null payload is skipped; a non-null payload of any other type makes the cast throw.
          val chat = (value.getOrNull() ?: return) as CustomerChat
          // The created time is the current time minus the configured maximum display age. With a
          // 7-day maximum it is 604800000 ms ago.
          val createdAt = System.currentTimeMillis() -
            viewModel.chatListConfig.getMaxChatDateDisplayedInMillis()

          val uiModel = toUiModel(
            customerChat = chat,
            hoursUtilization = createdAt,
            highlightedTextLabel = viewModel.chatListConfig.highlightedTextLabel,
            fragmentSupport2 = viewModel.dateFormatter.formatTimestamp(chat.updatedDate)
          )

          // insertChat is the list source's removal: it drops the entry with this customer id.
          viewModel.listInteractor.insertChat(uiModel)
        } else {
          viewModel.logger.error("ChatSessionRemoved error", error)
          viewModel.updatePullToRefresh(enablePullToRefresh = true)
          viewModel.removedListenerJob?.cancel()
          viewModel.removedListenerJob = null
        }
      }
    }
  }

}
