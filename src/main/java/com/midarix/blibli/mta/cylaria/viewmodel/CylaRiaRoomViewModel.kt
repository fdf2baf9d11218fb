/*
 * Keeps a chat room's messages, customer info and input mode in state flows. Realtime-database
 * payloads go through the mapper: a single chat is merged into a copy of the current list or
 * removed from it, while a chat list replaces the list outright. After either update,
 * sendCustomerStatus calls listenCustomerStatus with the user's node key and the customer id
 * currently held in customerInfoState, so updateCustomerInfo should run before messages arrive.
 */
package com.midarix.blibli.mta.cylaria.viewmodel

import androidx.lifecycle.viewModelScope
import mapper.ChatMapper
import com.midarix.blibli.mta.base.firebase.model.Chat
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.cylaria.model.ChatRoomMessageUiModel
import com.midarix.blibli.mta.cylaria.model.CustomerInfoUiModel
import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState
import data.ChatRepository
import data.ScreenAnalyticsData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import util.toNodeKey
import firebase.FirebaseRealTimeDatabaseController

class CylaRiaRoomViewModel(
    private val firebaseRealTimeDatabaseController: FirebaseRealTimeDatabaseController,
    private val chatMapper: ChatMapper,
    private val userSession: ScreenAnalyticsData,
    private val chatRepository: ChatRepository
) : BaseViewModel() {

    private val customerInfoState: MutableStateFlow<CustomerInfoUiModel> = MutableStateFlow(
        CustomerInfoUiModel()
    )
    private val customerInfoFlow = customerInfoState.asStateFlow()

    private val chatRoomMessageState: MutableStateFlow<ChatRoomMessageUiModel> = MutableStateFlow(
        ChatRoomMessageUiModel()
    )
    private val chatRoomMessageFlow = chatRoomMessageState.asStateFlow()

    private val inputState: MutableStateFlow<CylaRiaInputState> = MutableStateFlow(
        CylaRiaInputState.Neutral
    )
    private val inputStateFlow = inputState.asStateFlow()

    override fun getClassName(): String = this::class.java.name

    suspend fun onChatChanged(value: Any) {
        // A null parse result leaves the state untouched; a non-null result that is not a Chat
        // throws ClassCastException.
        val chat = chatMapper.parse(value) as Chat? ?: return
        // A copy of the current messages is updated and set as a new state object, so
        // collectors always see a new value.
        val newState = ChatRoomMessageUiModel(
            messageList = chatRoomMessageFlow.value.messageList.toMutableList()
        )
        newState.updateMessage(
            message = chatMapper.toUiModel(chat),
            shouldRemove = chat.removed
        )
        chatRoomMessageState.value = newState
        // listenCustomerStatus is called again on every incoming chat change, not only once.
        sendCustomerStatus()
    }

    suspend fun onChatListChanged(value: Any) {
        // This cast is unchecked because of type erasure, so a list holding other element types
        // gets past it and fails only inside map.
        val chatList = chatMapper.parse(value) as List<Chat>? ?: return
        // Unlike onChatChanged, the mapped list replaces the current messages entirely, and an
        // empty list clears them.
        val newState =
            ChatRoomMessageUiModel(
                messageList = chatList.map(chatMapper::toUiModel).toMutableList()
            )
        chatRoomMessageState.value = newState
        sendCustomerStatus()
    }

    fun setChatInputState(state: CylaRiaInputState) {
        viewModelScope.launch {
            inputState.value = state
        }
    }

    fun updateCustomerInfo(info: CustomerInfoUiModel) {
        // Copies these five fields into a fresh instance, so any field not listed here takes its
        // default value.
        val customerInfo =
            CustomerInfoUiModel(
                customerId = info.customerId,
                customerName = info.customerName,
                profilePicture = info.profilePicture,
                online = info.online,
                lastOnlineInMillis = info.lastOnlineInMillis
            )
        customerInfoState.value = customerInfo
    }

    fun sendCustomerStatus() {
        val cylaRiaNodeKey =
            toNodeKey(userSession.getUserKey())
        // Until updateCustomerInfo runs, this is the id of a default-constructed
        // CustomerInfoUiModel.
        val customerId = customerInfoFlow.value.customerId
        firebaseRealTimeDatabaseController.listenCustomerStatus(
            cylaRiaNodeKey = cylaRiaNodeKey,
            customerId = customerId,
            onFieldChange = {},
            onFieldChangeCancelled = {}
        )
    }
}
