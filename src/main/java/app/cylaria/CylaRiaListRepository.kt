/*
 * Keeps the chat list in one state flow that observers collect, and fills it with pages of chat
 * sessions fetched on the data store's primary context. Refresh resets a date cursor, empties the
 * list and appends the first page, while page loads append further pages read from that cursor.
 * Single-chat updates rewrite the list and emit it on the tertiary context. API tracking starts on
 * refresh, is stopped when the refreshed page arrives, and that hands over to integration
 * tracking.
 */
package app.cylaria

import app.blue3.listeners.DispatchingLambda

import app.chat2.CylaRiaRepository

import app.logging3.Logger2

import app.room.dao.ObjectTriple

import app.cylaria.mapping.ChatMessageMapper

import app.mapper.toCustomerChat

import ixdaro.CylaRiaPerformanceTracker

import com.midarix.blibli.mta.base.firebase.model.cylaria.StoreChatSession
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.cylaria.CylaRiaListConfig
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import kotlinx.coroutines.withContext

class CylaRiaListRepository(
    private val cylaRiaTracker: CylaRiaPerformanceTracker,
    firebaseRtdbController: CylaRiaRepository,
    cylaRiaListConfig: CylaRiaListConfig, chatDataStore: ObjectTriple,
    dateFormatter: ChatMessageMapper
) : CylaRiaListSource(cylaRiaListConfig, chatDataStore, firebaseRtdbController, dateFormatter) {

    private val logger: Logger2 by lazy { Logger2() }
    private val chatListState = MutableStateFlow<List<CylaRiaListUiModel>>(emptyList())
    /**
     * Paging cursor: the date of the last appended model, passed as the start point of the next
     * fetch; 0.0 means start from the beginning.
     */
    private var lastChatDate: Double = 0.0

    override suspend fun loadAllChatList() {
        logger.log("getAllChatList")
        emitLoadingState(false)
        val chatListWithoutFilter = withContext(chatDataStore.getPrimaryValue()) {
            firebaseRtdbController.getAllChatList()
        }
        logger.log("getAllChatList success")
        appendChats(chatListWithoutFilter, true)
        emitLoadingState(false)
    }

    override fun observeChatList(): Flow<List<CylaRiaListUiModel>> {
        return chatListState
    }

    override suspend fun refreshChatList(isSearchAndFilter: Boolean) {
        // The cursor is cleared before fetching so the refreshed page starts over instead of
        // continuing after the old last item.
        lastChatDate = 0.0
        cylaRiaTracker.startApiTracking()
        fetchChatListPage(isSearchAndFilter, true)
    }

    override suspend fun hasChats(): Boolean {
        return chatListState.value.isNotEmpty()
    }

    override fun supportsPagination(): Boolean = false

    override suspend fun loadChatListPage(isSearchAndFilter: Boolean) {
        fetchChatListPage(isSearchAndFilter, false)
    }

    override suspend fun insertChat(model: CylaRiaListUiModel) {
        val updatedList = chatListState.value.toMutableList()
        // Only a chat already present by customerId is touched: it is removed and the shortened
        // list emitted; an unknown customerId emits nothing and adds nothing.
        updatedList.firstOrNull { it.customerId == model.customerId }?.let {
            updatedList.removeAt(updatedList.indexOfFirst { it.customerId == model.customerId })
            withContext(chatDataStore.getTertiaryValue()) {
                chatListState.emit(updatedList)
            }
        }
    }

    override suspend fun upsertChat(model: CylaRiaListUiModel) {
        val updatedList = chatListState.value.toMutableList()
        updatedList.firstOrNull { it.customerId == model.customerId }?.let {
            val indexRemove = updatedList.indexOfFirst { it.customerId == model.customerId }
            updatedList.removeAt(indexRemove)
            // Same date keeps the slot, so a chat at index 3 is replaced at index 3; a changed
            // date moves it to index 0.
            if (it.date == model.date) {
                updatedList.add(indexRemove, model)
            } else {
                updatedList.add(0, model)
            }
        } ?: run {
            //add on top
            updatedList.add(0, model)
        }
        withContext(chatDataStore.getTertiaryValue()) {
            chatListState.emit(updatedList)
        }
    }

    //helper ===========================

    private suspend fun fetchChatListPage(isSearchAndFilter: Boolean, isRefresh: Boolean) {
        emitLoadingState(false)
        // Search and filter results use their own configured page size; plain browsing uses the
        // normal one.
        val pageSize = if (isSearchAndFilter) {
            cylaRiaListConfig.searchAndFilterPageSize
        } else {
            cylaRiaListConfig.pageSize
        }
        logger.log("getChatListWithPagination pageSize $pageSize, from chat date $lastChatDate")

        val chatResult = withContext(chatDataStore.getPrimaryValue()) {
            firebaseRtdbController.getChatSessions(lastChatDate, pageSize)
        }
        logger.log("getChatListWithPagination success")
        appendChats(chatResult, isRefresh)

        if (isRefresh) {
            onChatListRefreshed()
        }
    }

    /** A refreshed page ends the page-load traces that the refresh started. */
    private fun onChatListRefreshed() {
        cylaRiaTracker.stopTracking(false)
    }

    private suspend fun appendChats(list: List<StoreChatSession>, isRefresh: Boolean) {
        if (isRefresh) {
            // Emitting an empty list first means the page below is appended to nothing, so refresh
            // replaces rather than extends the old list.
            chatListState.emit(emptyList())
            cylaRiaTracker.stopApiTracking()
            cylaRiaTracker.startIntTracking()
        }
        emitLoadingState(false)
        val chats = list.map(::toCustomerChat)

        // on refresh, stop here when the page is empty
        if (isRefresh && chats.isEmpty()) {
            // This early return leaves the cursor and the isRefreshing flag as they were.
            return
        }

        // Every customer chat passes through this callable and the result is cast to the UI model,
        // so a different return type fails at the cast.
        val toUiModel = DispatchingLambda(this, 9)
        val chatWithLabel = chats
            .asSequence()
            .map { toUiModel(it) as CylaRiaListUiModel }
            .toList()

        val emptyPage = chatWithLabel.isEmpty()
        if (!emptyPage) {
            val updatedList = mutableListOf<CylaRiaListUiModel>()
            // If the page's last model has date 1700, the next fetch starts from 1700.0.
            lastChatDate = chatWithLabel.last().date.toDouble()
            updatedList.addAll(chatListState.value)
            updatedList.addAll(chatWithLabel)
            chatListState.emit(updatedList)
        }
        withContext(chatDataStore.getTertiaryValue()) {
            // Set true only when the page produced no models, which the log line reports as the
            // last page.
            isRefreshing.value = emptyPage
        }
        logger.log("isLastPage: ${isRefreshing.value}")
    }
}
