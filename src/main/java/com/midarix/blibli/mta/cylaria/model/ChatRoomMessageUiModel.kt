/*
 * Keeps a chat room's messages in a Compose snapshot list, so recomposition follows every add,
 * replace or removal made through updateMessage.
 */
package com.midarix.blibli.mta.cylaria.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

class ChatRoomMessageUiModel(initialChatMessages: List<ChatMessage> = emptyList()) {
  private val _chatMessages: SnapshotStateList<ChatMessage> = initialChatMessages.toMutableStateList()
  /**
   * Read-only view of the same snapshot list, not a copy, so readers see every later change.
   */
  val chatMessages: List<ChatMessage> = _chatMessages

  /**
   * Matches by chatId. An existing message is removed or replaced in place, and an unknown one is
   * inserted at index 0. A delete for an unknown chatId therefore still inserts the message.
   */
  fun updateMessage(chatMessage: ChatMessage, isDeleted: Boolean) {
    chatMessages.find { it.chatId == chatMessage.chatId }?.let {
      val indexToUpdate = _chatMessages.indexOf(it)
      if (isDeleted) {
        _chatMessages.removeAt(indexToUpdate)
      } else {
        _chatMessages[indexToUpdate] = chatMessage
      }
    } ?: _chatMessages.add(0, chatMessage)
  }
}
