/*
 * Holds the chat list screen's state: a loading or shown UI state, the pickup point filter, the
 * search query, selected chats and one-off events. loadChatList sends a chat-room request built
 * from the current filter and hands the subscription to addDisposable. launchPendingWork, the
 * request's finally action, then re-reads the unlimited-reply flag. computedChatListState combines
 * the list source's chats with the filter, query and that flag, and may emit an unseen chat id
 * into loadChatListRequest. initListeners starts three realtime listener jobs on the secondary
 * dispatcher, while UI state writes in updatePullToRefresh switch to the primary dispatcher.
 */
package app.cylaria.viewmodel

import androidx.lifecycle.viewModelScope
import announcement.FirebaseAuthStateManager
import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerChat
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.cylaria.CylaRiaListConfig
import com.midarix.blibli.mta.lib.model.request.cylaria.SelectedPickupPointChatRoomRequest
import com.midarix.blibli.mta.cylaria.model.MarkAsUnreadResult
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiState
import analytics.AppTutorialStore
import analytics.CylaRiaRepository
import analytics.SessionPreferences
import app.util4.orElse
import app.remoteconfig.ConfigSection
import app.remoteconfig.ImageConfigStore
import app.room.dao.ObjectTriple
import app.util4.async
import app.util4.orFalse
import app.util4.withFinallyAction
import featureflag.FeatureFlagRepository
import cylaria.filter.CylaRiaListFilterUiState as CylaRiaFilterUiState
import app.cylaria.mapping.ChatMessageMapper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.LanguageRepository
import app.cylaria.CylaRiaListSource
import app.order.cancel.toUiModel
import com.midarix.blibli.mta.lib.model.response.cylaria.SelectedPickupPointChatRoomResponse
import app.chat2.CylaRiaRepository as FirebaseRtdbController
import ixdaro.CylaRiaPerformanceTracker

class CylaRiaListViewModel(
    val firebaseRtdbController: FirebaseRtdbController,
    private val chatRepository: LanguageRepository,
    private val chatListUseCase: CylaRiaRepository,
    private val configSource: ConfigSection,
    val chatRoomUseCase: SessionPreferences,
    private val chatStatusStore: AppTutorialStore,
    private val cylaRiaListScreenTrackerContract: CylaRiaPerformanceTracker,
    val dateFormatter: ChatMessageMapper,
    private val dispatcherProvider: ObjectTriple,
    val listInteractor: CylaRiaListSource,
    private val eventLogger: FeatureFlagRepository,
    private val userRepository: ImageConfigStore,
    firebaseAuthController: FirebaseAuthStateManager,
) : BaseViewModel() {

    /**
     * Read once at construction, so the filter's starting flag and emitChatModel's date cutoff
     * both use this snapshot.
     */
    val chatListConfig: CylaRiaListConfig = configSource.loadChatListConfig()

    /**
     * Logs uncaught failures at debug level instead of letting them crash the scope; exposed
     * through lazyJob.
     */
    private val listenerExceptionHandler by lazy {
        CoroutineExceptionHandler { _, throwable -> logger.debug(message = throwable.message.orEmpty()) }
    }

    /**
     * Starts the filter from the stored activation flag.
     */
    val _pickupPointFilterState = MutableStateFlow(
        value = CylaRiaFilterUiState(showPickupPointFilter = chatListConfig.isPPFilterActivated),
    )
    val pickupPointFilterState = _pickupPointFilterState.asStateFlow()

    /**
     * Starts in Loading; getShownState and updatePullToRefresh read and write this flow directly.
     */
    val _state = MutableStateFlow<CylaRiaListUiState>(value = CylaRiaListUiState.Loading())

    /**
     * Eagerly starts collecting in viewModelScope at once, so canPullToRefresh sees a current
     * value without a subscriber.
     */
    val state = _state.asStateFlow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = CylaRiaListUiState.Loading(),
    )
    /**
     * initListeners restarts this listener only when the job is null or cancelled, so a job that
     * finished normally is not relaunched.
     */
    var removedListenerJob: Job? = null

    /**
     * A blank query counts as no search in hasActiveFilters.
     */
    private val _searchQuery = MutableStateFlow(value = "")
    val searchQuery = _searchQuery.asStateFlow()

    private val currentUserId = firebaseAuthController.authStateFlow.asStateFlow()

    /**
     * Stays false until launchPendingWork reads the flag after a chat list request.
     */
    private val _isUnlimitedReplyChatFlagEnabled = MutableStateFlow(value = false)
    val isUnlimitedReplyChatFlagEnabled = _isUnlimitedReplyChatFlagEnabled.asStateFlow()

    val _selectedChatIds = MutableStateFlow(value = emptySet<String>())
    val selectedChatIds = _selectedChatIds.asStateFlow()

    /**
     * With replay 0, an event emitted while nothing collects is dropped, not queued.
     */
    val _events = MutableSharedFlow<Any>(replay = 0)
    val events = _events.asSharedFlow()

    var hasLoaded = false

    var sessionChangedJob: Job? = null
    var newChatJob: Job? = null

    /**
     * Holds only the latest chat id; emitting the id it already holds does not notify collectors
     * again.
     */
    private val loadChatListSignal = MutableStateFlow(value = "")
    val loadChatListRequest = loadChatListSignal.asStateFlow()

    /**
     * Walked in order by the combine block; the first id not yet seen stops the walk.
     */
    private val seenChatIds = mutableListOf<String>()

    /**
     * Local cache of ids known to be seen, filled from the store's answers.
     */
    private val knownChatIds = mutableMapOf<String, Boolean>()

    /**
     * Used by launchPendingWork, so a failing flag lookup is only logged and the flag keeps its
     * last value.
     */
    private val preloadWorkflow by lazy {
        CoroutineExceptionHandler { _, throwable -> logger.debug(message = throwable.message.orEmpty()) }
    }

    /**
     * Emits once every source has a value; the three view-model flows already hold one, so the
     * first result waits on observeChatList.
     */
    val computedChatListState = combine(
        listInteractor.observeChatList(),
        pickupPointFilterState,
        searchQuery,
        isUnlimitedReplyChatFlagEnabled,
    ) { chats, _, _, isUnlimitedReplyChatEnabled ->
        if (isUnlimitedReplyChatEnabled) {
            viewModelScope.launch {
                // emits the first chat that is neither seen in the store nor already marked locally
                seenChatIds.forEach { chatId ->
                    val isSeenChat = chatStatusStore.isShown(chatId)
                    val localSeen = knownChatIds[chatId].orFalse()
                    if (localSeen || isSeenChat) {
                        // Recorded as seen even when only the store said so; the store is still
                        // asked on every pass.
                        knownChatIds[chatId] = true
                    } else {
                        loadChatListSignal.emit(value = chatId)
                        // Stops after the first unseen id, so each recomputation emits at most one
                        // id.
                        return@launch
                    }
                }
            }
        }
        // The chats pass through unchanged; the filter and query only trigger a recomputation, and
        // their values are not used here.
        chats
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = emptyList(),
    )

    /**
     * Forwards the result to events from a coroutine in viewModelScope, since emitting suspends.
     */
    fun handleMarkAsUnread(result: MarkAsUnreadResult) {
        viewModelScope.async {
            _events.emit(result)
        }
    }

    fun hasActiveFilters(): Boolean {
        // Example: no applied filter and a query of "  " gives false, because a whitespace-only
        // query is blank.
        return pickupPointFilterState.value.hasAppliedFilter() || searchQuery.value.isNotBlank()
    }

    fun loadChatList(shouldLoadAll: Boolean = false, isClickLazyLoad: Boolean = false) {
        val filterUiModel = _pickupPointFilterState.value.currentFilterUiModel
        // Built from the filter's current model, so filter changes made after this call do not
        // affect the request.
        val chatRoomRequest = SelectedPickupPointChatRoomRequest(
            filterUiModel.selectedPickupPointCodes,
            shouldLoadAll,
            filterUiModel.noLocationSelected,
        )
        // "swipeRefresh" is chosen only for a click lazy load with tracking disabled; with
        // tracking enabled, even a click lazy load uses "shimmerLoading".
        val key = if (isClickLazyLoad && !cylaRiaListScreenTrackerContract.isTrackingEnabled) "swipeRefresh" else "shimmerLoading"
        val subscription = chatListUseCase
            .chatConfig(chatRoomRequest)
            .withFinallyAction(this) { launchPendingWork() }
            .subscribeWith(CylaRiaCallback(this, key, isClickLazyLoad))
        // Registered so the subscription is released together with the view model's other
        // disposables.
        addDisposable(disposable = subscription)
    }

    fun isSessionActive(): Boolean {
        return listInteractor.supportsPagination()
    }

    /**
     * Starts the performance and PLT trackers for this id; int tracking starts only when the list
     * source supports pagination.
     */
    fun trackInitialLoad(trackerUniqueId: String) {
        val isDualDayDeal = listInteractor.supportsPagination()
        cylaRiaListScreenTrackerContract.startPerformanceTracker(trackerUniqueId)
        cylaRiaListScreenTrackerContract.startPltProTracking()
        if (isDualDayDeal) cylaRiaListScreenTrackerContract.startIntTracking()
    }

    fun trackSubsequentLoad(trackerUniqueId: String) {
        // Start and stop run back to back, so a subsequent load is timed only across these two
        // calls.
        cylaRiaListScreenTrackerContract.startPerformanceTrackerForSubsequentLoad(trackerUniqueId)
        cylaRiaListScreenTrackerContract.stopPerformanceTrackerForSubsequentLoad()
    }

    suspend fun flushSelectedChats() {
        // An empty selection returns without emitting.
        if (_selectedChatIds.value.isEmpty()) {
            return
        }
        _selectedChatIds.emit(value = emptySet())
    }

    override fun getClassName() = "com.midarix.blibli.mta.cylaria.viewmodel.CylaRiaListViewModel"

    /**
     * Example: a Loading state whose load-more is in progress gives false even if pull to refresh
     * is enabled; any non-Loading state counts as not loading more.
     */
    fun canPullToRefresh(): Boolean {
        val currentLoadingState = (state.value as? CylaRiaListUiState.Loading)
        val isLoadMoreLoading = currentLoadingState?.isLoadingLoadMore().orElse { false }
        return getShownState().enablePullToRefresh && isLoadMoreLoading.not()
    }

    fun getShownState(): CylaRiaListUiState.Shown {
        // A non-Shown state falls back to a new default Shown, which is returned but not stored.
        return (_state.value as? CylaRiaListUiState.Shown)
            ?: CylaRiaListUiState.Shown()
    }

    fun getTrackerUniqueId() = cylaRiaListScreenTrackerContract.previousTrackerUniqueId

    fun refreshOnResume() {
        // Returns early when the source is not loading more, so the refresh below runs only while
        // isLoadingMore is true.
        if (listInteractor.isLoadingMore.value.not()) {
            return
        }
        viewModelScope.async {
            updatePullToRefresh(true)
            // Runs as a click lazy load, so the key in loadChatList depends on whether tracking is
            // enabled.
            loadChatList(shouldLoadAll = false, isClickLazyLoad = true)
        }
    }

    fun launchPendingWork() {
        // An equal value does not re-emit from the StateFlow, so combine only recomputes when the
        // flag changes.
        viewModelScope.launch(preloadWorkflow) {
            _isUnlimitedReplyChatFlagEnabled.emit(
                value = eventLogger.isUnlimitedReplyChatEnabled(),
            )
        }
    }

    suspend fun emitChatModel(customerChat: Result<CustomerChat?>) {
        // A failed or null result is skipped and nothing is upserted.
        val data = customerChat.getOrNull() ?: return
        // Example: now = 1,000,000,000 ms and a max age of 86,400,000 ms gives 913,600,000 ms,
        // passed as hoursUtilization.
        val outdatedLimit = System.currentTimeMillis() - chatListConfig.getMaxChatDateDisplayedInMillis()
        val formattedTimestamp = dateFormatter.formatTimestamp(timestamp = data.updatedDate)
        listInteractor.upsertChat(
            toUiModel(
                customerChat = data,
                hoursUtilization = outdatedLimit,
                highlightedTextLabel = chatListConfig.highlightedTextLabel,
                fragmentSupport2 = formattedTimestamp,
            ),
        )
    }

    suspend fun initListeners() {
        // A null job counts as not started, so the first call always runs this block.
        val isFirstSync = sessionChangedJob?.isCancelled.orElse { true }
        if (isFirstSync) {
            // Pull to refresh is turned off before the sessions listener starts;
            // onSessionsObserverStateChanged(true) turns it back on.
            updatePullToRefresh(enablePullToRefresh = false)
            logger.debug(message = "initializing ChatSessionChangedListener")
            cylaRiaListScreenTrackerContract.startTrackAll()
            sessionChangedJob = viewModelScope.async(
                context = dispatcherProvider.getSecondaryValue(),
                dispatcherContext = { observeChangesSuspend(this) },
            )
        }

        // Checked apart from the sessions job, so each listener is relaunched on its own when its
        // job is null or cancelled.
        if (newChatJob?.isCancelled.orElse { true }) {
            logger.debug(message = "initializing NewChatSessionAddedListener")
            newChatJob = viewModelScope.async(
                context = dispatcherProvider.getSecondaryValue(),
                dispatcherContext = { reloadStateSuspend(this) },
            )
        }

        if (removedListenerJob?.isCancelled.orElse { true }) {
            logger.debug(message = "initializing ChatSessionRemovedListener")
            removedListenerJob = viewModelScope.async(
                context = dispatcherProvider.getSecondaryValue(),
                dispatcherContext = { loadStateSuspend(this) },
            )
        }
    }

    suspend fun updatePullToRefresh(enablePullToRefresh: Boolean) {
        val currentShown = getShownState()
        // Emits only on a change; if the state is not Shown, the default Shown is compared and may
        // replace Loading.
        if (currentShown.enablePullToRefresh != enablePullToRefresh) {
            logger.debug("enablePullToRefresh: $enablePullToRefresh")
            // State writes switch to the primary dispatcher, because initListeners calls this from
            // its own coroutine.
            withContext(context = dispatcherProvider.getPrimaryValue()) {
                _state.emit(
                    currentShown.copy(enablePullToRefresh = enablePullToRefresh),
                )
            }
        }
    }

    /** The list's page-load tracker (the screen tracker contract), for the realtime listeners. */
    val performanceTracker: CylaRiaPerformanceTracker get() = cylaRiaListScreenTrackerContract

    /**
     * The chat sessions listener went on ([isObserving] true) or off. Pull to refresh stays off
     * until the first sync (initListeners), so the listener being on turns it back on.
     */
    fun onSessionsObserverStateChanged(isObserving: Boolean) {
        logger.debug("chat sessions observer: $isObserving")
        if (isObserving) {
            // Only true acts; false leaves pull to refresh as it is.
            viewModelScope.launch { updatePullToRefresh(enablePullToRefresh = true) }
        }
    }

    /** Whether the list shows its pull-to-refresh indicator. */
    val isRefreshing = MutableStateFlow(value = false)

    suspend fun setRefreshing(refreshing: Boolean) {
        // Emitting the current value again does not notify collectors.
        isRefreshing.emit(refreshing)
    }

    /** The context a click lazy load's refresh runs under: the listeners' exception handler. */
    val lazyJob: CoroutineExceptionHandler get() = listenerExceptionHandler

    /** Shows the loading state of the given type ("shimmerLoading", "swipeRefresh", "loadMore"). */
    suspend fun showListLoadingState(type: String) = ShowLoadingStateCoroutine(this, type).run()

    /** A 403 from the chat-room request marks the list as having no access. */
    suspend fun handleForbiddenError(errorCode: Int?) = HandleForbiddenError(this, errorCode)()

    suspend fun refreshChatList() = RefreshChatList(this)()

    /** Applies the pickup points the chat-room response selected to the filter state. */
    suspend fun observePickupRoom(response: SelectedPickupPointChatRoomResponse) = pickupPointFilterSuspend(this, response)
}
