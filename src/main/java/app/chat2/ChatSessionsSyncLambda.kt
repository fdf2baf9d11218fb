/*
 * Builds a flow fed by ChatEventListener from child events on all of the store's chat sessions
 * ordered by updatedDate, with no time bound or limit. The listener stays on the query until the
 * flow closes, when awaitClose removes it.
 */
package app.chat2

import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerChat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun observeChatSessions(repository: CylaRiaRepository): Flow<Result<CustomerChat?>> = callbackFlow {
    val chatSessionValueEventListener = ChatEventListener(2, this, repository)
    val query = repository.database
        .getReference(
            String.format(
                "cylaRia/storeChatSessions/%s/sessions",
                repository.userSession.storeCode ?: ""
            )
        )
        .orderByChild("updatedDate")
    query.addChildEventListener(chatSessionValueEventListener)

    awaitClose {
        query.removeEventListener(chatSessionValueEventListener)
    }
}
