/*
 * Keeps a per-store chat list in cylaRiaListDao in step with the remote repository and exposes
 * those rows as UI models. Full loads and page loads fetch sessions from firebaseRtdbController on
 * the secondaryValue context. They turn each session into an entity through toEntity with the
 * configured highlight label and a formatted date, then upsert it. The list the UI shows comes
 * only from observeChatList's query flow, since neither load returns data. Refresh ignores the
 * filter flag and reruns the full load. Paging asks for sessions older than the oldest stored
 * chat.
 */
package app.cylaria

import kotlin.lazy
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.chat2.CylaRiaRepository
import app.logging3.Logger2
import app.mapper.toEntity
import app.room.dao.HttpClient
import app.room.dao.ObjectTriple
import app.cylaria.mapping.ChatMessageMapper
import ixdaro.CylaRiaPerformanceTracker
import com.midarix.blibli.mta.base.root.core.model.entity.CylaRiaListEntity
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.cylaria.CylaRiaListConfig
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel

/**
 * storeCode scopes every query and every entity written, so one instance reads and writes only its
 * own store's rows.
 */
internal class RoomCylaRiaListSource(
    private val cylaRiaListDao: HttpClient,
    private val cylaRiaTrackerContract: CylaRiaPerformanceTracker,
    private val storeCode: String,
    firebaseRtdbController: CylaRiaRepository,
    cylaRiaListConfig: CylaRiaListConfig,
    chatDataStore: ObjectTriple,
    dateFormatter: ChatMessageMapper,
) : CylaRiaListSource(
    cylaRiaListConfig,
    chatDataStore,
    firebaseRtdbController,
    dateFormatter,
) {
    /**
     * The logger is built on first use, the first log call in a load.
     */
    private val logger: Lazy<Logger2> = lazy { Logger2() }

    /**
     * Always true, so callers may use loadChatListPage on this source.
     */
    override fun supportsPagination(): Boolean = true

    /**
     * Only rows with this instance's storeCode count.
     */
    override suspend fun hasChats(): Boolean =
        cylaRiaListDao.exists(storeCode)

    override suspend fun insertChat(model: CylaRiaListUiModel) {
        // storeCode comes from this source, not from the model, so a chat is always filed under
        // the current store.
        val entity = CylaRiaListEntity(
            customerId = model.customerId,
            customerName = model.customerName,
            storeCode = storeCode,
            iconImageSrc = model.iconImageSrc,
            isRead = model.isRead,
            isReadByCustomer = model.isReadByCustomer,
            shouldShowReadMark = model.shouldShowReadMark,
            messageContent = model.messageContent,
            date = model.date,
            messageDateText = model.messageDateText,
            unreadCount = model.unreadCount,
            unreadCountContent = model.unreadCountContent,
            label = model.label,
            markAsUnread = model.markAsUnread,
        )
        // Plain insert, unlike upsertChat below, which replaces an existing row through the DAO's
        // upsert.
        cylaRiaListDao.insert(entity)
    }

    override suspend fun upsertChat(model: CylaRiaListUiModel) {
        val entity = CylaRiaListEntity(
            customerId = model.customerId,
            customerName = model.customerName,
            storeCode = storeCode,
            iconImageSrc = model.iconImageSrc,
            isRead = model.isRead,
            isReadByCustomer = model.isReadByCustomer,
            shouldShowReadMark = model.shouldShowReadMark,
            messageContent = model.messageContent,
            date = model.date,
            messageDateText = model.messageDateText,
            unreadCount = model.unreadCount,
            unreadCountContent = model.unreadCountContent,
            label = model.label,
            markAsUnread = model.markAsUnread,
        )
        cylaRiaListDao.upsert(entity)
    }

    // The store's chat list query flow, each row as the list shows it; rows older than the
    // configured display age are marked old.
    override fun observeChatList(): Flow<List<CylaRiaListUiModel>> =
        cylaRiaListDao.observeAll(storeCode).map { rows ->
            rows.map { customer ->
                CylaRiaListUiModel(
                    customer.customerId,
                    customer.iconImageSrc,
                    customer.customerName,
                    customer.isRead,
                    customer.isReadByCustomer,
                    customer.shouldShowReadMark,
                    customer.messageContent,
                    customer.date,
                    customer.messageDateText,
                    customer.unreadCount,
                    customer.unreadCountContent,
                    customer.date < System.currentTimeMillis() - cylaRiaListConfig.getMaxChatDateDisplayedInMillis(),
                    customer.label,
                    customer.markAsUnread ?: false,
                    customer.gender.orEmpty()
                )
            }
        }

    override suspend fun loadAllChatList() {
        (logger.value).log("getAllChatList")
        withContext(chatDataStore.secondaryValue) {
            // The load-more flag goes on only when the store already has rows; a first load into
            // an empty store shows no load-more indicator.
            val existed = cylaRiaListDao.exists(storeCode)
            if (existed) {
                emitLoadingState(loading = true)
            }
            // API timing brackets only the remote call, while stopTracking(true) follows after all
            // rows are written.
            cylaRiaTrackerContract.startApiTracking()
            val chatSessions = firebaseRtdbController.getAllChatList()
            cylaRiaTrackerContract.stopApiTracking()
            (logger.value).log("getAllChatList success")
            chatSessions.map { session ->
                toEntity(
                    cylaRiaSessionEntities = session,
                    highlightText = cylaRiaListConfig.highlightedTextLabel,
                    messageDateText = dateFormatter.formatTimestamp(session.updatedDate),
                    storeCode = storeCode,
                )
            }.forEach { entity ->
                cylaRiaListDao.upsert(entity)
            }
            // Cleared after every upsert has run, whether or not the flag was set at the start.
            emitLoadingState(loading = false)
            cylaRiaTrackerContract.stopTracking(true)
        }
    }

    override suspend fun loadChatListPage(showFilteredResult: Boolean) {
        withContext(chatDataStore.secondaryValue) {
            val pageSize = if (showFilteredResult) {
                cylaRiaListConfig.searchAndFilterPageSize
            } else {
                cylaRiaListConfig.pageSize
            }
            // With no stored chat the cursor is 0.0. If the oldest stored date is 1700000000000,
            // the request passes 1.7E12 and asks for sessions older than the last shown row.
            val lastChatDate = (cylaRiaListDao.getOldestChat(storeCode)?.date ?: 0L).toDouble()
            (logger.value).log("getChatListWithPagination $pageSize, Chat date $lastChatDate")

            val chatSessions = firebaseRtdbController.getChatSessions(lastChatDate, pageSize)
            (logger.value).log("getChatListWithPagination success")
            // An empty page means nothing is left to fetch, and this is reported on isRefreshing
            // from the primaryValue context.
            if (chatSessions.isEmpty()) {
                withContext(chatDataStore.primaryValue) {
                    isRefreshing.emit(true)
                }
            }
            // Rows are upserted, so a session that is already stored is overwritten rather than
            // duplicated.
            chatSessions.map { session ->
                toEntity(
                    cylaRiaSessionEntities = session,
                    highlightText = cylaRiaListConfig.highlightedTextLabel,
                    messageDateText = dateFormatter.formatTimestamp(session.updatedDate),
                    storeCode = storeCode,
                )
            }.forEach { entity ->
                cylaRiaListDao.upsert(entity)
            }
        }
    }

    /**
     * The filter flag is not used; a refresh always reloads the whole list.
     */
    override suspend fun refreshChatList(showFilteredResult: Boolean) {
        loadAllChatList()
    }
}
