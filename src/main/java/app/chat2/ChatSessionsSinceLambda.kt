package app.chat2

import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerChat
import app.coroutines.scope.CoroutineLauncher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Listens to sessions of the current store ordered by "updatedDate" starting at the current time,
 * limited to one result, so only sessions updated after subscription are emitted.
 */
fun observeLatestChatSession(repository: CylaRiaRepository): Flow<CustomerChat> = callbackFlow {
    val chatSessionValueEventListener = CylaRiaListener(this, repository)
    val db = repository.database
    // A null store code gives an empty path segment rather than failing.
    val storePath = repository.userSession.storeCode ?: ""
    val query = db
        .b(String.format("cylaRia/storeChatSessions/%s/sessions", storePath))
        .l("updatedDate")
        .r(
            Yo.j_2(
                System.currentTimeMillis().toDouble(),
                Yo.k_2.e
            )
        ).k(1)
    query.b(chatSessionValueEventListener)

    awaitClose(
        CoroutineLauncher(20, query, chatSessionValueEventListener)
    )
}
