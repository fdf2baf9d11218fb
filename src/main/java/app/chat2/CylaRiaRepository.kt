package app.chat2

import analytics.SessionPreferences
import chatlist.ChatSessionsValueListener
import chatread.ReadChatsListener
import com.midarix.blibli.mta.base.firebase.model.cylaria.Chat
import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerChat
import com.midarix.blibli.mta.base.firebase.model.cylaria.SessionChat
import com.midarix.blibli.mta.base.firebase.model.cylaria.StoreChatSession
import com.midarix.blibli.mta.base.firebase.model.cylaria.Text
import com.midarix.blibli.mta.shared.notification.push.model.MessageData
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.FirebaseDatabase
import app.config2.SellerMobileSharedConfig
import app.room.dao.ObjectTriple
import kotlinx.coroutines.suspendCancellableCoroutine
import app.logging3.Logger2
import app.ui5.NotificationActivityBinding
import app.connection.PresenceManager as UserPreferences
import app.remoteconfig.ConfigSection
import app.util4.orFalse
import app.util4.orZero

/**
 * Reads and writes seller chat data in the realtime database for the store held in the user
 * session.
 */
class CylaRiaRepository(
    private val context: UserPreferences,
    val userSession: SessionPreferences,
    val config: ConfigSection,
    val pathKeys: SellerMobileSharedConfig,
    val analytics: ObjectTriple
) {

    private val chatListConfig =
        lazy { config.getCylaRiaListConfig() }

    /**
     * Unsynchronized lazy; the logger is only a cached lookup, so a duplicate creation under a
     * race is harmless.
     */
    val logger by lazy(LazyThreadSafetyMode.NONE) {
        Logger2.getInstance(CylaRiaRepository::class.java)
    }

    val database: FirebaseDatabase by lazy { context.getDatabaseInstance()!! }

    /**
     * Suspends until the listener delivers sessions updated within the configured display window,
     * capped at the configured search and filter query size.
     */
    suspend fun getAllChatList(): List<StoreChatSession> =
        suspendCancellableCoroutine { continuation ->
            logger.info("getAllChatList up to: ${chatListConfig.value.getMaxChatDateDisplayedInMillis()}")
            val chatList = ArrayList<StoreChatSession>()
            val sessionValueEventListener = ChatSessionsValueListener(continuation, chatList, this, 26)

            // Example: with the current time at 1,000,000 ms and a window of 200,000 ms, the query
            // starts at 800,000.
            val since =
                System.currentTimeMillis() - chatListConfig.value.getMaxChatDateDisplayedInMillis()
            val ref = database
                .b(
                    String.format(
                        "cylaRia/storeChatSessions/%s/sessions",
                        userSession.storeCode ?: ""
                    )
                )
                .l("updatedDate")
                .r(
                    Yo.j_2(
                        since.toDouble(),
                        Yo.k_2.e
                    )
                ).k(chatListConfig.value.searchAndFilterQuerySize)
            ref.d(sessionValueEventListener)

            // Removes the listener from the query if the caller is cancelled before a result
            // arrives.
            continuation.invokeOnCancellation(AsyncTaskHandler(ref, sessionValueEventListener, 0))
        }

    /**
     * Pages sessions ordered by "updatedDate"; a positive since starts the page at that date,
     * while zero or a negative value reads from the beginning.
     */
    suspend fun getChatSessions(since: Double, sessionPerPage: Int): List<StoreChatSession> =
        suspendCancellableCoroutine { continuation ->
            val chatList = ArrayList<StoreChatSession>()
            val sessionValueEventListener = ChatSessionsValueListener(continuation, chatList, this, 26)

            val ref =
                if (since > 0.0) {
                    database
                        .b(
                            String.format(
                                "cylaRia/storeChatSessions/%s/sessions",
                                userSession.storeCode ?: ""
                            )
                        )
                        .l("updatedDate")
                        .f(
                            Yo.j_2(
                                since,
                                Yo.k_2.e
                            ),
                            "[MIN_NAME]"
                        )
                        .k(sessionPerPage)
                } else
                    database
                        .b(
                            String.format(
                                "cylaRia/storeChatSessions/%s/sessions",
                                userSession.storeCode ?: ""
                            )
                        )
                        .l("updatedDate")
                        .k(sessionPerPage)
            ref.d(sessionValueEventListener)

            continuation.invokeOnCancellation(AsyncTaskHandler(ref, sessionValueEventListener, 1))
        }

    /**
     * Chat node key is sender and store joined by an underscore; null parts become the text
     * "null".
     */
    fun buildChatPath(s: String?, toStoreId: String?) =
        String.format(
            pathKeys.userOnlineStateRtdbPath,
            "${s}_${toStoreId}"
        )

    fun buildSessionPath(s: String?) =
        String.format(pathKeys.storeChatSessionRtdbPath, s)

    /**
     * Prefers a non-blank store name and falls back to the user name.
     */
    fun getStoreDisplayName(): String {
        val input = userSession.storeName
        return if (input?.isNotBlank().orFalse())
            userSession.storeName ?: ""
        else
            userSession.userName
    }

    /**
     * Runs three writes (message, session summary, customer unread state) and calls uploadTask
     * only when all three succeed; any failure goes to onError.
     */
    fun sendTextMessage(
        data: MessageData?,
        message: Text,
        uploadTask: Function0<Unit>,
        onError: Function1<Exception, Unit>,
    ) {
        logger.info("sendMaskedTextToFirebaseDb")

        // Each write completes its own task source, so a failure to get a reference still
        // completes the combined task instead of leaving it pending.
        val msg = TaskCompletionSource<Unit>()
        val chatPath = buildChatPath(
            s = data?.senderId,
            toStoreId = data?.storeCode
        )
        val dbRef =
            try {
                database.b(chatPath)
            } catch (e: DatabaseException) {
                logger.error("failed to get seller chat databaseReference", e)
                msg.setException(e)
                null
            }
        if (dbRef != null) {
            val chat = Chat(
                type = "TEXT",
                sender = "STORE",
                sellerId = userSession.userId,
                createdDate = System.currentTimeMillis(),
                text = message,
                hasBeenRead = false
            )

            // path of a new child whose key is generated like a push id
            val childNameRef =
                (dbRef.c as Qo.h_2)
                    .j(
                        Yo.c_2.b(To.k_2.a((dbRef.b as Qo.l_2).b.e()))
                    )
            // If no key was generated the message is not written, and newMessageTask stays
            // incomplete, so neither callback fires.
            val newChildName = if (childNameRef.isEmpty()) null else childNameRef.s().a
            newChildName?.let { newChildName ->
                val updatedChat = mapOf(
                    newChildName to chat,
                )
                dbRef.z(updatedChat, ChatSendCallback(msg, this))
            }
        }
        val newMessageTask: Task<Unit> = msg.task

        val sessionList = TaskCompletionSource<Unit>()
        val sessionPath = buildSessionPath(data?.storeCode)
        val sessionDbRef =
            try {
                database.b(sessionPath)
            } catch (e: DatabaseException) {
                logger.error("failed to get seller chat databaseReference", e)
                sessionList.setException(e)
                null
            }
        if (sessionDbRef != null) {
            // Session summary is keyed by sender id; from the store's side it is marked read with
            // zero unread messages.
            val newSession = mapOf(
                data?.senderId to StoreChatSession(
                    chat = SessionChat(
                        text = message,
                        type = "TEXT"
                    ),
                    customerId = data?.senderId?.toLongOrNull().orZero(),
                    customerName = data?.senderName,
                    hasBeenRead = true,
                    unreadMessageCount = 0,
                    updatedDate = System.currentTimeMillis(),
                    senderType = data?.senderType
                )
            )

            sessionDbRef.z(newSession, ChatSendCallback(this, sessionList, 2))
        }
        val session: Task<Unit> = sessionList.task

        val storeCodeRef = TaskCompletionSource<Unit>()
        val unreadCountPath = String.format(
            pathKeys.userLastConnectionDateRtdbPath,
            data?.senderId
        )
        val sessionStateRef =
            try {
                database.b(unreadCountPath)
            } catch (e: DatabaseException) {
                logger.error("failed to get seller chat databaseReference", e)
                storeCodeRef.setException(e)
                null
            }
        if (sessionStateRef != null) {
            // Reads "unreadMessageCount" under the customer's path before its state is updated in
            // the listener.
            sessionStateRef
                .w("unreadMessageCount")
                .d(
                    NotificationActivityBinding(this, data, message, sessionStateRef, storeCodeRef, 9)
                )
        }
        val storeStateRef: Task<Unit> = storeCodeRef.task

        Tasks
            .whenAll(
                newMessageTask,
                session,
                storeStateRef
            )
            .addOnSuccessListener {
                uploadTask()
            }
            .addOnFailureListener {
                onError(it)
            }
    }

    /**
     * onSuccess is called once the writes are issued, not when they complete; only a
     * DatabaseException thrown while building references reaches onError.
     */
    fun markChatAsRead(
        storeCode: String,
        customerId: String,
        onSuccess: Function0<Unit>,
        onError: Function0<Unit>,
    ) {
        try {
            removeReadChats(storeCode, customerId)
            resetUnreadCount(storeCode, customerId)
            database
                .b(String.format(pathKeys.userLastConnectionDateRtdbPath, customerId))
                .w(storeCode)
                .z(mapOf("hasBeenReadBySeller" to true), ChatReadCallback(this, 0))

            onSuccess()
        } catch (e: DatabaseException) {
            logger.error("failed to get seller chat databaseReference", e)
            onError()
        }
    }

    /**
     * Removes or updates chat entries whose "hasBeenRead" is false via the child listener.
     */
    fun removeReadChats(toStoreId: String, userId: String) {
        val currentStoryPath = buildChatPath(userId, toStoreId)
        val dbRef = database.b(currentStoryPath)
        val childEventListener = ReadChatsListener(27, this, dbRef)

        // equalTo(false) on "hasBeenRead"
        val hasBeenReadQuery = dbRef.l("hasBeenRead")
        val params = hasBeenReadQuery.d as Vo.g_2
        // Guards against a start bound already set, since equalTo sets both start and end to the
        // same value.
        if (params.e()) {
            throw IllegalArgumentException("Cannot combine equalTo() with startAt() or startAfter()")
        }
        if (params.c()) {
            throw IllegalArgumentException("Cannot combine equalTo() with endAt() or endBefore()")
        }
        // Start and end both at false act as equalTo(false).
        hasBeenReadQuery
            .r(
                Yo.a_2(
                    false,
                    Yo.k_2.e
                )
            )
            .f(
                Yo.a_2(
                    false,
                    Yo.k_2.e
                ),
                null
            ).d(childEventListener)
    }

    /**
     * Clears the unread state of one customer's session under the store's session path.
     */
    fun resetUnreadCount(toStoreId: String, userId: String) {
        val sessionPath = buildSessionPath(toStoreId)
        database
            .b(sessionPath)
            .w(userId)
            .z(
                mapOf(
                    "hasBeenRead" to true,
                    "unreadMessageCount" to 0
                ),
                ChatReadCallback(this, 1)
            )
    }

    companion object {

        /**
         * Passes the snapshot on only when it parses into a CustomerChat with a customer id; parse
         * errors are logged and the entry is skipped.
         */
        fun validateCustomerChat(
            repository: CylaRiaRepository,
            dataSnapshot: Nq.a_2,
            onAdd: Function1<CustomerChat, Unit>
        ) {
            try {
                dataSnapshot.g(CustomerChat::class.java)
                    ?.takeIf { it.customerId != null }
                    ?.let { onAdd(it) }
            } catch (e: Exception) {
                repository.logger.error("error when validate $dataSnapshot", e)
            }
        }
    }
}
