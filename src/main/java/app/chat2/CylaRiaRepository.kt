/*
 * Reads and writes a store's chat data in Firebase Realtime Database: session lists under the
 * store's session path, messages in per-customer chat rooms, and the customer's connection node.
 * One-shot reads suspend the caller with suspendCancellableCoroutine and a single-value listener.
 * Live data comes as callbackFlows that attach a listener when collected and detach it in
 * awaitClose. Paths are built from userSession.storeCode and the patterns in pathKeys. Sending a
 * message runs three independent writes and reports once through Tasks.whenAll, while marking a
 * chat read issues three writes without waiting for them.
 */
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
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DatabaseError
import com.midarix.blibli.mta.base.firebase.model.Chat as RoomChat
import com.google.firebase.database.ValueEventListener
import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerConnectionStatus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.FirebaseDatabase
import app.config2.SellerMobileSharedConfig
import app.room.dao.ObjectTriple
import kotlinx.coroutines.suspendCancellableCoroutine
import app.logging3.Logger2
import app.ui5.CustomerSessionCountListener as NotificationActivityBinding
import app.connection.PresenceManager as UserPreferences
import app.remoteconfig.ConfigSection
import app.util4.orFalse
import app.util4.orZero

/**
 * context supplies only the database instance here; userSession gives the store code, names and
 * user id used in paths and payloads, and pathKeys holds the format patterns for chat room,
 * session and connection paths.
 */
class CylaRiaRepository(
    private val context: UserPreferences,
    val userSession: SessionPreferences,
    val config: ConfigSection,
    val pathKeys: SellerMobileSharedConfig,
    val analytics: ObjectTriple
) {

    /**
     * Loaded from config once, on first use, with the default synchronized lazy; both chat list
     * reads take their maximum age and query size from it.
     */
    private val chatListConfig =
        lazy { config.loadChatListConfig() }

    /**
     * Created without synchronization (LazyThreadSafetyMode.NONE); it is public so the companion's
     * validateCustomerChat can log through the repository it is given.
     */
    val logger by lazy(LazyThreadSafetyMode.NONE) {
        Logger2.getInstance(CylaRiaRepository::class.java)
    }

    /**
     * The first access throws NullPointerException if getDatabaseInstance returns null; later
     * accesses reuse the same instance.
     */
    val database: FirebaseDatabase by lazy { context.getDatabaseInstance()!! }

    /**
     * Suspends until one read of the store's recent sessions completes, ChatSessionsValueListener
     * being given the continuation and the list to fill. With now = 100,000 ms and a maximum
     * display age of 40,000 ms, since is 60,000, so the query takes sessions whose updatedDate is
     * at least 60,000 and keeps the last searchAndFilterQuerySize of them in updatedDate order.
     */
    suspend fun getAllChatList(): List<StoreChatSession> =
        suspendCancellableCoroutine { continuation ->
            logger.info("getAllChatList up to: ${chatListConfig.value.getMaxChatDateDisplayedInMillis()}")
            val chatList = ArrayList<StoreChatSession>()
            val sessionValueEventListener = ChatSessionsValueListener(continuation, chatList, this, 26)

            val since =
                System.currentTimeMillis() - chatListConfig.value.getMaxChatDateDisplayedInMillis()
            val ref = database
                .getReference(
                    String.format(
                        "cylaRia/storeChatSessions/%s/sessions",
                        userSession.storeCode ?: ""
                    )
                )
                .orderByChild("updatedDate")
                .startAt(
                        since.toDouble()
                ).limitToLast(chatListConfig.value.searchAndFilterQuerySize)
            // A single-value listener gets one event with the whole result, after which the
            // database detaches it.
            ref.addListenerForSingleValueEvent(sessionValueEventListener)

            // Registered to run if the caller's coroutine is cancelled before the read resumes it.
            continuation.invokeOnCancellation(AsyncTaskHandler(ref, sessionValueEventListener, 0))
        }

    /**
     * Pages backwards through sessions by updatedDate. With since = 5000.0 and sessionPerPage =
     * 20, the query takes the 20 sessions with the highest updatedDate strictly below 5000; with
     * since = 0.0 or less it takes the 20 newest overall.
     */
    suspend fun getChatSessions(since: Double, sessionPerPage: Int): List<StoreChatSession> =
        suspendCancellableCoroutine { continuation ->
            val chatList = ArrayList<StoreChatSession>()
            val sessionValueEventListener = ChatSessionsValueListener(continuation, chatList, this, 26)

            val ref =
                if (since > 0.0) {
                    // endBefore leaves out a session whose updatedDate equals since, so the value
                    // passed in is an exclusive upper bound.
                    database
                        .getReference(
                            String.format(
                                "cylaRia/storeChatSessions/%s/sessions",
                                userSession.storeCode ?: ""
                            )
                        )
                        .orderByChild("updatedDate")
                        .endBefore(
                                since
                        )
                        .limitToLast(sessionPerPage)
                } else
                    database
                        .getReference(
                            String.format(
                                "cylaRia/storeChatSessions/%s/sessions",
                                userSession.storeCode ?: ""
                            )
                        )
                        .orderByChild("updatedDate")
                        .limitToLast(sessionPerPage)
            // Same one-shot read as getAllChatList: the listener fills chatList and resumes the
            // continuation.
            ref.addListenerForSingleValueEvent(sessionValueEventListener)

            continuation.invokeOnCancellation(AsyncTaskHandler(ref, sessionValueEventListener, 1))
        }

    /**
     * Formats chatRoomRtdbPath with "<s>_<toStoreId>"; for s = "42" and toStoreId = "ST1" the
     * argument is "42_ST1". A null part is printed as the text null by the string template.
     */
    fun buildChatPath(s: String?, toStoreId: String?) =
        String.format(
            pathKeys.chatRoomRtdbPath,
            "${s}_${toStoreId}"
        )

    /**
     * Formats storeChatSessionRtdbPath with the store code; a null s is formatted as the text
     * null.
     */
    fun buildSessionPath(s: String?) =
        String.format(pathKeys.storeChatSessionRtdbPath, s)

    /**
     * Prefers a non-blank storeName; a null or blank one falls back to userName.
     */
    fun getStoreDisplayName(): String {
        val input = userSession.storeName
        return if (input?.isNotBlank().orFalse())
            userSession.storeName ?: ""
        else
            userSession.userName
    }

    /**
     * Sends a store reply as three writes that run at the same time: the message into the chat
     * room, a session summary under the store's session path, and a one-time read of the
     * customer's unreadMessageCount. Each is tied to its own TaskCompletionSource, and the three
     * tasks are joined at the end.
     */
    fun sendTextMessage(
        data: MessageData?,
        message: Text,
        uploadTask: Function0<Unit>,
        onError: Function1<Exception, Unit>,
    ) {
        logger.info("sendMaskedTextToFirebaseDb")

        val msg = TaskCompletionSource<Unit>()
        val chatPath = buildChatPath(
            s = data?.senderId,
            toStoreId = data?.storeCode
        )
        // A malformed path makes getReference throw DatabaseException; completing msg with it
        // still lets the joined task finish, as a failure.
        val dbRef =
            try {
                database.getReference(chatPath)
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
                dbRef.push()
            // push() only generates a key, which is time-ordered; the message itself is written by
            // updateChildren under that key.
            val newChildName = childNameRef.key
            newChildName?.let { newChildName ->
                val updatedChat = mapOf(
                    newChildName to chat,
                )
                // ChatSendCallback is given msg, the source behind newMessageTask.
                dbRef.updateChildren(updatedChat, ChatSendCallback(msg, this))
            }
        }
        val newMessageTask: Task<Unit> = msg.task

        val sessionList = TaskCompletionSource<Unit>()
        val sessionPath = buildSessionPath(data?.storeCode)
        val sessionDbRef =
            try {
                database.getReference(sessionPath)
            } catch (e: DatabaseException) {
                logger.error("failed to get seller chat databaseReference", e)
                sessionList.setException(e)
                null
            }
        if (sessionDbRef != null) {
            // Keyed by senderId, so updateChildren replaces this customer's whole session node and
            // leaves the store's other sessions alone. The reply marks the session read with zero
            // unread messages; toLongOrNull gives null for a non-numeric senderId before orZero is
            // applied.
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

            sessionDbRef.updateChildren(newSession, ChatSendCallback(this, sessionList, 2))
        }
        val session: Task<Unit> = sessionList.task

        val storeCodeRef = TaskCompletionSource<Unit>()
        // The path comes from userLastConnectionDateRtdbPath formatted with senderId, not from the
        // session path.
        val unreadCountPath = String.format(
            pathKeys.userLastConnectionDateRtdbPath,
            data?.senderId
        )
        val sessionStateRef =
            try {
                database.getReference(unreadCountPath)
            } catch (e: DatabaseException) {
                logger.error("failed to get seller chat databaseReference", e)
                storeCodeRef.setException(e)
                null
            }
        // The listener reads unreadMessageCount once and is handed sessionStateRef and
        // storeCodeRef, the source behind storeStateRef.
        if (sessionStateRef != null) {
            sessionStateRef
                .child("unreadMessageCount")
                .addListenerForSingleValueEvent(
                    NotificationActivityBinding(this, data, message, sessionStateRef, storeCodeRef, 9)
                )
        }
        val storeStateRef: Task<Unit> = storeCodeRef.task

        // whenAll succeeds only if all three tasks succeed, and then uploadTask runs; if any
        // fails, the combined task fails and onError gets that exception. Listeners without an
        // executor run on the main thread.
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
     * Issues three writes: removeReadChats, resetUnreadCount, and hasBeenReadBySeller = true under
     * the customer's connection node for this store. onSuccess runs as soon as they are issued,
     * not when the server confirms them; only a DatabaseException thrown while they are issued
     * reaches onError.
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
                .getReference(String.format(pathKeys.userLastConnectionDateRtdbPath, customerId))
                .child(storeCode)
                .updateChildren(mapOf("hasBeenReadBySeller" to true), ChatReadCallback(this, 0))

            onSuccess()
        } catch (e: DatabaseException) {
            logger.error("failed to get seller chat databaseReference", e)
            onError()
        }
    }

    /**
     * Chat room path is "<userId>_<toStoreId>" through buildChatPath. ReadChatsListener gets every
     * chat in it whose hasBeenRead is false, both existing ones and those added later, as child
     * events.
     */
    fun removeReadChats(toStoreId: String, userId: String) {
        val currentStoryPath = buildChatPath(userId, toStoreId)
        val dbRef = database.getReference(currentStoryPath)
        val childEventListener = ReadChatsListener(27, this, dbRef)

        // equalTo(false) on "hasBeenRead"
        val hasBeenReadQuery = dbRef.orderByChild("hasBeenRead")
        hasBeenReadQuery
            .equalTo(false)
            .addChildEventListener(childEventListener)
    }

    /**
     * updateChildren changes only these two fields of the customer's session node and leaves its
     * other fields as they are.
     */
    fun resetUnreadCount(toStoreId: String, userId: String) {
        val sessionPath = buildSessionPath(toStoreId)
        database
            .getReference(sessionPath)
            .child(userId)
            .updateChildren(
                mapOf(
                    "hasBeenRead" to true,
                    "unreadMessageCount" to 0
                ),
                ChatReadCallback(this, 1)
            )
    }

    /**
     * The store's chat sessions that change while the flow is collected (child changed), as CustomerChat;
     * [onState] is told true once the listener is on and false when it is taken off.
     */
    fun chatSessionsObserver(onState: (Boolean) -> Unit): Flow<Result<CustomerChat?>> = callbackFlow {
        val query = database
            .getReference(String.format("cylaRia/storeChatSessions/%s/sessions", userSession.storeCode ?: ""))
            .orderByChild("updatedDate")
        val listener = ChatEventListener(1, this, this@CylaRiaRepository)
        query.addChildEventListener(listener)
        onState(true)
        // awaitClose suspends until the collector cancels or the channel closes; the listener is
        // removed before onState(false) is called.
        awaitClose {
            query.removeEventListener(listener)
            onState(false)
        }
    }

    /**
     * The customer's connection state while the flow is collected: each value under
     * "cylaRia/connections/customer-<customerId>/" as a success; a cancelled listener sends its error
     * and ends the flow. [getConnectionStatus] reads a value.
     */
    fun observeCustomerStatus(customerId: String): Flow<Result<Any?>> = callbackFlow {
        // For customerId = "77" the path is cylaRia/connections/customer-77/.
        val ref = database.getReference("cylaRia/connections/customer-%s/".format(customerId))
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // trySend doesn't suspend inside the callback; if the channel buffer is full, the
                // value is dropped.
                trySend(Result.success(snapshot))
            }

            override fun onCancelled(error: DatabaseError) {
                trySend(Result.failure(error.toException()))
                // close() ends the flow after the error, which runs awaitClose and removes the
                // listener.
                close()
            }
        }
        ref.addValueEventListener(listener)
        awaitClose { ref.removeEventListener(listener) }
    }

    /**
     * The store's chat session with [customerId] while the flow is collected: each value of the
     * session under the store's session path as a success (ChatMessageMapper.mapResult reads it);
     * a cancelled listener sends its error and ends the flow.
     */
    fun validateCustomerChat(customerId: String): Flow<Result<Any?>> = callbackFlow {
        // An unset store code falls back to an empty string. The raw DataSnapshot is sent for the
        // caller to parse.
        val ref = database.getReference(buildSessionPath(userSession.storeCode ?: "")).child(customerId)
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                trySend(Result.success(snapshot))
            }

            override fun onCancelled(error: DatabaseError) {
                trySend(Result.failure(error.toException()))
                close()
            }
        }
        ref.addValueEventListener(listener)
        awaitClose { ref.removeEventListener(listener) }
    }

    /** The chat room of [customerId] and this store: where its messages are written ([buildChatPath]). */
    private fun chatRoomReference(customerId: String) =
        database.getReference(buildChatPath(customerId, userSession.storeCode))

    /** A chat of the room, keyed by its node. */
    private fun readChat(snapshot: DataSnapshot): RoomChat? =
        try {
            // getValue throws DatabaseException when the node doesn't match RoomChat; the snapshot
            // key is copied onto the chat so its node can be addressed later.
            snapshot.getValue(RoomChat::class.java)?.also { it.key = snapshot.key }
        } catch (e: DatabaseException) {
            logger.error("error when parsing chat ${snapshot.key}", e)
            null
        }

    /**
     * All chats of the room with [customerId], each time the room changes, as a success (the chat
     * room's message list); a cancelled listener sends its error and ends the flow.
     */
    fun observeCode(customerId: String): Flow<Result<List<RoomChat>>> = callbackFlow {
        val ref = chatRoomReference(customerId)
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Each change sends the whole room again, in key order, which for push keys is
                // creation order; chats that fail to parse are left out by mapNotNull.
                trySend(Result.success(snapshot.children.mapNotNull { readChat(it) }))
            }

            override fun onCancelled(error: DatabaseError) {
                trySend(Result.failure(error.toException()))
                close()
            }
        }
        ref.addValueEventListener(listener)
        awaitClose { ref.removeEventListener(listener) }
    }

    /**
     * Each chat of the room with [customerId] that is added, changed or removed (marked removed)
     * while the flow is collected, as a success; a cancelled listener sends its error and ends the
     * flow.
     */
    fun observeSubscriptionId(customerId: String): Flow<Result<RoomChat>> = callbackFlow {
        val ref = chatRoomReference(customerId)
        val listener = object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                readChat(snapshot)?.let { trySend(Result.success(it)) }
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                readChat(snapshot)?.let { trySend(Result.success(it)) }
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {
                // A removed chat is parsed from its last value and sent with removed set to true.
                readChat(snapshot)?.let { it.removed = true; trySend(Result.success(it)) }
            }

            // Moves are ignored, so reordering sends nothing.
            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) = Unit

            override fun onCancelled(error: DatabaseError) {
                trySend(Result.failure(error.toException()))
                close()
            }
        }
        ref.addChildEventListener(listener)
        awaitClose { ref.removeEventListener(listener) }
    }

    /** The connection state in a value of [observeCustomerStatus]; null for a failure or a value that doesn't parse. */
    fun getConnectionStatus(result: Result<Any?>): CustomerConnectionStatus? =
        try {
            (result.getOrNull() as DataSnapshot?)?.getValue(CustomerConnectionStatus::class.java)
        } catch (e: DatabaseException) {
            // A failed result gives null from getOrNull and so a null status; only a
            // DatabaseException from parsing is caught here.
            logger.error("error when parsing customer connection status", e)
            null
        }

    /** The newest session that comes in from now on (child added), as CustomerChat: [observeLatestChatSession]. */
    fun sessionsSince(): Flow<Result<CustomerChat?>> = observeLatestChatSession(this)

    /** The store's chat sessions that are removed (child removed), as CustomerChat: [observeChatSessions]. */
    fun sessionsSync(): Flow<Result<CustomerChat?>> = observeChatSessions(this)

    companion object {

        // Parses the snapshot as CustomerChat and calls onAdd only when customerId is set. Any
        // exception from parsing or from onAdd is logged and does not reach the caller.
        fun validateCustomerChat(
            repository: CylaRiaRepository,
            dataSnapshot: DataSnapshot,
            onAdd: Function1<CustomerChat, Unit>
        ) {
            try {
                dataSnapshot.getValue(CustomerChat::class.java)
                    ?.takeIf { it.customerId != null }
                    ?.let { onAdd(it) }
            } catch (e: Exception) {
                repository.logger.error("error when validate $dataSnapshot", e)
            }
        }
    }
}
