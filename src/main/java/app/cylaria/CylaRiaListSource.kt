/*
 * Provides the shared base for a store's chat list source: subclasses load, page, refresh and
 * observe chats, while this class holds the configuration, the repository, the date mapper and two
 * flags for the UI. ensureFetched runs a full load at most once per instance, and emitLoadingState
 * publishes the load-more flag from the primaryValue context.
 */
package app.cylaria

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.chat2.CylaRiaRepository
import app.room.dao.ObjectTriple
import app.cylaria.mapping.ChatMessageMapper
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.cylaria.CylaRiaListConfig
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel

abstract class CylaRiaListSource(
    val cylaRiaListConfig: CylaRiaListConfig,
    protected val chatDataStore: ObjectTriple,
    protected val firebaseRtdbController: CylaRiaRepository,
    val dateFormatter: ChatMessageMapper,
) {
    /**
     * Set by subclasses; the paging load sets it to true when the remote source returns no more
     * sessions.
     */
    val isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoadingMore: MutableStateFlow<Boolean> = MutableStateFlow(false)
    protected var fetched = false

    abstract fun supportsPagination(): Boolean

    abstract suspend fun hasChats(): Boolean

    abstract suspend fun insertChat(model: CylaRiaListUiModel)

    abstract suspend fun upsertChat(model: CylaRiaListUiModel)

    abstract fun observeChatList(): Flow<List<CylaRiaListUiModel>>

    abstract suspend fun loadAllChatList()

    abstract suspend fun loadChatListPage(showFilteredResult: Boolean)

    abstract suspend fun refreshChatList(showFilteredResult: Boolean)

    // Loads the full chat list only the first time it is requested.
    open suspend fun ensureFetched() {
        // The flag is set only after loadAllChatList returns, so a load that throws leaves it
        // false and the next call tries again.
        if (!fetched) {
            loadAllChatList()
            fetched = true
        }
    }

    protected suspend fun emitLoadingState(loading: Boolean) {
        // The emission is switched to primaryValue so callers running on another context, such as
        // secondaryValue in the loads, still publish the flag there.
        withContext(chatDataStore.primaryValue) {
            isLoadingMore.emit(loading)
        }
    }
}
