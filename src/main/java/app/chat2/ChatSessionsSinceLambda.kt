/*
 * Builds a flow of Result<CustomerChat?>, fed by ChatEventListener, from child events on the
 * store's sessions ordered by updatedDate. The query keeps only sessions whose updatedDate is at
 * or after the moment collection starts, limited to the last one. The listener is removed when the
 * flow closes.
 */
package app.chat2

import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerChat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun observeLatestChatSession(repository: CylaRiaRepository): Flow<Result<CustomerChat?>> = callbackFlow {
    val chatSessionValueEventListener = ChatEventListener(0, this, repository)
    val db = repository.database
    val storePath = repository.userSession.storeCode ?: ""
    val query = db
        .getReference(String.format("cylaRia/storeChatSessions/%s/sessions", storePath))
        .orderByChild("updatedDate")
        .startAt(
                System.currentTimeMillis().toDouble()
        ).limitToLast(1)
    query.addChildEventListener(chatSessionValueEventListener)

    awaitClose {
        query.removeEventListener(chatSessionValueEventListener)
    }
}
