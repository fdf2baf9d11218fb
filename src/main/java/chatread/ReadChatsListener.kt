package chatread

import app.chat2.CylaRiaRepository
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference

/**
 * Child listener on a chat's messages whose "hasBeenRead" is false ([CylaRiaRepository.removeReadChats]):
 * each such message under [chatReference] is marked read, which takes it out of the query. [kind] is the
 * listener number the repository passes (27).
 */
class ReadChatsListener(
    val kind: Int,
    private val repository: CylaRiaRepository,
    private val chatReference: DatabaseReference
) : ChildEventListener {

    override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
        val key = snapshot.key ?: return
        chatReference.child(key).updateChildren(mapOf("hasBeenRead" to true))
    }

    override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) = Unit

    override fun onChildRemoved(snapshot: DataSnapshot) = Unit

    override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) = Unit

    override fun onCancelled(error: DatabaseError) {
        repository.logger.error("read chats listener cancelled: ${error.message}", error.toException())
    }
}
