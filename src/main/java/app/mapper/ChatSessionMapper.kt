package app.mapper

import app.order.cancel.map
import com.midarix.blibli.mta.base.firebase.model.Chat
import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerChat
import com.midarix.blibli.mta.base.firebase.model.cylaria.StoreChatSession
import com.midarix.blibli.mta.base.root.core.model.entity.CylaRiaListEntity

/**
 * A store's chat session (the session list that CylaRiaRepository reads) as the customer chat that
 * the list mappers take: the fields the session holds, the others at their defaults (no unmasked
 * name, not read by the customer, not marked unread).
 */
fun toCustomerChat(session: StoreChatSession): CustomerChat = CustomerChat(
    chat = session.chat?.let { Chat(text = it.text, type = it.type) },
    customerId = session.customerId,
    customerName = session.customerName,
    hasBeenRead = session.hasBeenRead ?: false,
    unreadMessageCount = session.unreadMessageCount,
    updatedDate = session.updatedDate,
    senderType = session.senderType,
    gender = session.gender
)

/** The stored chat-list row of [cylaRiaSessionEntities] for [storeCode], as the customer chat's mapping makes it. */
fun toEntity(
    cylaRiaSessionEntities: StoreChatSession,
    highlightText: List<String>,
    messageDateText: String?,
    storeCode: String
): CylaRiaListEntity = map(toCustomerChat(cylaRiaSessionEntities), highlightText, messageDateText, storeCode)
