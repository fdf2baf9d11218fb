/*
 * Drives a single seller chat room. selectCustomer stores the customer and collects the room's
 * chat flow through SelectCustomerCoroutine2. applyMessageList and applyChatUpdate turn validated
 * results into chatRoomState, and after each one they call subscribeChatRoom for the current
 * customer. forceSendMessage sets inputState to Loading and sends the text through the repository
 * and SendMessageCallback2, which sets Sent when the write succeeds or Neutral when it fails.
 * customerInfoState must be set before subscribeChatRoom or a send, because both read the current
 * customer from it.
 */
package app.cylaria.viewmodel

import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.firebase.model.Chat
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.cylaria.model.ChatRoomMessageUiModel
import com.midarix.blibli.mta.cylaria.model.CustomerInfoUiModel
import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState
import analytics.CylaRiaRepository as SellerChatRepository
import analytics.SessionPreferences as StoreRepository
import app.util4.safeLaunch
import app.chat2.CylaRiaRepository as FirebaseController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.cylaria.mapping.ChatMessageMapper
import app.di.ComponentProvider
import app.util4.emptyIfNull
import kotlin.collections.asReversed
import androidx.lifecycle.LiveData
import app.model.status.StateKind
import io.reactivex.Observable
import rx.applySchedulers

/**
 * ViewModel for Seller Chat Room
 */
class CylaRiaRoomViewModel(
    val firebaseRealTimeDatabaseController: FirebaseController,
    val chatMapper: ChatMessageMapper,
    val storeRepository: StoreRepository,
    val repository: SellerChatRepository
) : BaseViewModel() {

    // Selected Customer Info
    val customerInfoState = MutableStateFlow(CustomerInfoUiModel())
    /**
     * Read-only view that the room's other methods read to get the current customer id.
     */
    val customerInfoFlow: StateFlow<CustomerInfoUiModel> = customerInfoState.asStateFlow()

    // Chat UI state
    private val chatRoomState = MutableStateFlow(ChatRoomMessageUiModel())
    val chatRoomFlow: StateFlow<ChatRoomMessageUiModel> = chatRoomState.asStateFlow()

    val inputState = MutableStateFlow<CylaRiaInputState>(CylaRiaInputState.Neutral.INSTANCE)
    /** The message input's state; it starts as Neutral. */
    val inputStateFlow: StateFlow<CylaRiaInputState> = inputState.asStateFlow()


    override fun getViewModelTag(): String {
        return "com.midarix.blibli.mta.cylaria.viewmodel.CylaRiaRoomViewModel"
    }

    // ================= Customer =================
    fun selectCustomer(customer: CustomerInfoUiModel) {
        // The chat flow is collected inside this launched coroutine, so the caller does not wait
        // for it.
        viewModelScope.safeLaunch { SelectCustomerCoroutine2(this@CylaRiaRoomViewModel, customer).invoke() }
    }

    // ================= Input =================
    fun updateInputState(state: CylaRiaInputState) {
        viewModelScope.launch { UpdateInputStateCoroutine(this@CylaRiaRoomViewModel, state).invoke() }
    }

    // ================= Save Customer Info =================
    suspend fun saveCustomerInfo(customer: CustomerInfoUiModel) {
        // Builds a fresh model from the five listed fields, so the value emitted is a new instance
        // and not the caller's object.
        val latestCustomer = CustomerInfoUiModel(
            customerId = customer.customerId,
            customerName = customer.customerName,
            profilePicture = customer.profilePicture,
            online = customer.online,
            lastOnlineInMillis = customer.lastOnlineInMillis
        )
        customerInfoState.emit(latestCustomer)
    }

    suspend fun applyMessageList(result: Any?) {
        // When validateResult gives null, nothing below runs: the room state is left as it was and
        // subscribeChatRoom is not called.
        val listChat = chatMapper.validateResult(result as Result<List<Chat>>)
        listChat?.let { chats ->
            // map to UI model
            val messages = chats.map { chat -> chatMapper.toChatMessage(chat) }

            // Reverses the order for display, so chats [a, b, c] become messages [c, b, a].
            // asReversed returns a view over messages, not a copy.
            val newChatRoomUiModel = ChatRoomMessageUiModel(messages.asReversed())
            chatRoomState.emit(newChatRoomUiModel)
            // Runs after every applied list, so markChatAsRead is called again each time a list
            // arrives.
            subscribeChatRoom()
        }
    }

    suspend fun applyChatUpdate(result: Any?) {
        val chat = chatMapper.validateResult(result as Result<Chat>)

        chat?.let {
            val lastChatRoomUiModel = chatRoomFlow.value
            val message = chatMapper.toChatMessage(it)
            // Changes the current model in place using the mapped message and the chat's removed
            // flag, then emits that same instance.
            lastChatRoomUiModel.updateMessage(message, chat.removed)
            chatRoomState.emit(lastChatRoomUiModel)
            subscribeChatRoom()
        }
    }


    /** The room's loading, error and session states (the base view model's messages). */
    val viewState: LiveData<StateKind> get() = messages

    /**
     * Sends [message] as typed: the input shows it is sending, the text is masked by the chat API
     * and the masked text is written to the room (SendMessageCallback2), which marks it sent.
     */
    fun forceSendMessage(message: String) {
        updateInputState(CylaRiaInputState.Loading.INSTANCE)
        @Suppress("UNCHECKED_CAST")
        val masked = repository.sendTextMessage(message) as Observable<Any?>
        // Schedulers are applied before subscribing, and the observer is handed to addDisposable.
        addDisposable(masked.applySchedulers().subscribeWith(SendMessageCallback2(this, message)))
    }

    // ================= Subscribe Last Chat =================
    fun subscribeChatRoom() {
        val storeCode = emptyIfNull(storeRepository.getBusinessPartnerCode())
        // Uses whichever customer is current at call time, so saveCustomerInfo must have run first
        // for the right room to be marked.
        val customerId = customerInfoFlow.value.customerId
        val onSuccess = ComponentProvider<Unit>(21)
        val onError = ComponentProvider<Unit>(21)

        firebaseRealTimeDatabaseController.markChatAsRead(
            storeCode, customerId,
            onSuccess, onError
        )
    }

}
