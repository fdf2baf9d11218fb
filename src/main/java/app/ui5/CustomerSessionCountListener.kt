package app.ui5

import app.chat2.ChatSendCallback
import app.chat2.CylaRiaRepository
import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerChatSession
import com.midarix.blibli.mta.base.firebase.model.cylaria.SessionChat
import com.midarix.blibli.mta.base.firebase.model.cylaria.Text
import com.midarix.blibli.mta.shared.notification.push.model.MessageData
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

/**
 * The customer's side of a sent message ([CylaRiaRepository.sendTextMessage], listener kind 9 of the
 * merged NotificationActivityBinding): told the customer's unread count, it writes the customer's chat
 * session for the store under [reference] with that count plus one (no count, or one that is not a number, counts
 * as 0) and completes [completion] through [ChatSendCallback] (variant 1, the customer session).
 */
class CustomerSessionCountListener(
    private val repository: CylaRiaRepository,
    private val data: MessageData?,
    private val message: Text?,
    private val reference: DatabaseReference,
    private val completion: TaskCompletionSource<Unit>,
    val kind: Int
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        val count = snapshot.value?.toString()?.toIntOrNull() ?: 0
        val session = CustomerChatSession(
            chat = SessionChat(message, "TEXT"),
            customerId = data?.senderId?.toLongOrNull() ?: 0L,
            hasBeenRead = false,
            storeCode = data?.storeCode,
            storeName = repository.getStoreDisplayName(),
            unreadMessageCount = count + 1,
            updatedDate = System.currentTimeMillis()
        )
        reference.updateChildren(mapOf(data?.storeCode to session), ChatSendCallback(repository, completion, 1))
    }

    override fun onCancelled(error: DatabaseError) {
        repository.logger.error("failed to read the customer's unread count: ${error.message}", error.toException())
        completion.trySetException(error.toException())
    }
}
