package chatlist

import app.chat2.CylaRiaRepository
import com.midarix.blibli.mta.base.firebase.model.cylaria.StoreChatSession
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Reads one answer of a chat-session query into [chatList] and resumes [continuation] with it (the
 * suspend reads of [CylaRiaRepository]); a session that doesn't parse is logged and skipped. [kind]
 * is the listener number the repository passes (26: the store's chat sessions).
 */
class ChatSessionsValueListener(
    private val continuation: CancellableContinuation<List<StoreChatSession>>,
    private val chatList: ArrayList<StoreChatSession>,
    private val repository: CylaRiaRepository,
    val kind: Int
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        for (child in snapshot.children) {
            try {
                child.getValue(StoreChatSession::class.java)?.let { chatList.add(it) }
            } catch (e: Exception) {
                repository.logger.error("error when parsing chat session ${child.key}", e)
            }
        }
        if (continuation.isActive) continuation.resume(chatList)
    }

    override fun onCancelled(error: DatabaseError) {
        repository.logger.error("chat session query cancelled: ${error.message}", error.toException())
        if (continuation.isActive) continuation.resumeWithException(error.toException())
    }
}
