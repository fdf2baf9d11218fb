package app.chat2

import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerChat
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import kotlinx.coroutines.channels.ProducerScope

/**
 * Child listener of the chat-session flows ([observeChatSessions], [observeLatestChatSession],
 * [CylaRiaRepository.chatSessionsObserver]): sends each session of its [kind] of event (0 added,
 * 1 changed, 2 removed) that parses into a CustomerChat with a customer id into [scope] as a success;
 * a cancelled listener sends its error and ends the flow.
 */
class ChatEventListener(
    val kind: Int,
    private val scope: ProducerScope<Result<CustomerChat?>>,
    private val repository: CylaRiaRepository
) : ChildEventListener {

    private fun send(event: Int, snapshot: DataSnapshot) {
        if (event == kind) CylaRiaRepository.validateCustomerChat(repository, snapshot) { scope.trySend(Result.success(it)) }
    }

    override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) = send(0, snapshot)

    override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) = send(1, snapshot)

    override fun onChildRemoved(snapshot: DataSnapshot) = send(2, snapshot)

    override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) = Unit

    override fun onCancelled(error: DatabaseError) {
        scope.trySend(Result.failure(error.toException()))
        scope.close()
    }
}
