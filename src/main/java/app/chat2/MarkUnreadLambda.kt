/*
 * Builds a flow that sets markAsUnread on one of the store's sessions. The session path comes from
 * the store code, and the one-field update map goes with the other inputs to MarkUnreadRequest,
 * which runs as a coroutine launched in the flow's producer scope. awaitClose keeps the flow open
 * and hands the launched job to PromoSupplierFunction when it closes.
 */
package app.chat2

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import app.promotion.ui.PromoSupplierFunction

fun markChatSessionAsUnread(
    repository: CylaRiaRepository,
    markAsUnread: Boolean,
    sessionId: String
): Flow<Boolean> = callbackFlow {

    val sellerSessionPath = repository
        .buildSessionPath(repository.userSession.storeCode)

    val childUpdates = mapOf(
        "markAsUnread" to markAsUnread
    )

    val job = launch(
        block = MarkUnreadRequest(
            cylaRiaRepository = repository,
            sessionPath = sellerSessionPath,
            sessionId = sessionId,
            childUpdates = childUpdates,
            markAsUnread = markAsUnread,
            databaseConfigurationScope = this
        )
    )

    awaitClose(PromoSupplierFunction(job, 26))
}
