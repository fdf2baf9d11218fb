/*
 * Holds the state of the return list screen. Setting refreshSignal re-runs tabProvider through a
 * switchMap whose result is returnsLiveData. Built-in statuses are published as the tab state. Two
 * channels deliver one-shot events for the satisfaction survey and the address tutorial. It also
 * starts the page-load traces for the screen. Several imports alias the same classes, so each
 * constructor parameter and the field built from it have the same type under two names.
 */
package com.midarix.blibli.mta.returns.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.returns.view.filter.model.ReturnFilterModel
import app.remoteconfig2.BasicInfoViewHolder as AppRepositoryImpl
import app.core.RepoClassNameSupplier as SessionProviderImpl
import app.core.LanguageRepository as UserRepositoryImpl
import app.remoteconfig2.BasicInfoViewHolder as AppRepository
import analytics.AppTutorialStore as ReturnListRepository
import app.core.LanguageRepository as UserRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.core.RepoClassNameSupplier as SessionProvider
import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder as ReturnRepositoryImpl
import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder as ReturnRepository
import androidx.lifecycle.viewModelScope
import app.measure.event.AnalyticsPlatform
import app.returns.ReturnConfigDefaults
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.tracking2.PageLoadSession as ReturnListTracker
import app.tracking2.PageLoadSession as ReturnListTrackerImpl
import uistate.ReturnStatusUiState
import app.product.catalog.ReturnAddressRepository as ReturnFilterUseCase
import usecase.ReturnTabUseCase
import app.product.catalog.ReturnAddressRepository as ReturnFilterUseCaseImpl
import usecaseimpl.ReturnTabUseCaseImpl

class ReturnListViewModel(
    repository: AppRepositoryImpl,
    private val returnListRepository: ReturnListRepository,
    sessionProvider: SessionProviderImpl,
    configProvider: UserRepositoryImpl,
    tabProvider: ReturnTabUseCaseImpl,
    filterProvider: ReturnFilterUseCaseImpl,
    paginationRepository: ReturnRepositoryImpl,
    refreshProvider: ReturnListTrackerImpl,
) : BaseViewModel() {
    /**
     * AppRepository and AppRepositoryImpl both alias BasicInfoViewHolder, and the other pairs
     * below alias one class each in the same way.
     */
    private val repository: AppRepository = repository
    private val sessionProvider: SessionProvider = sessionProvider
    private val configProvider: UserRepository = configProvider
    private val tabProvider: ReturnTabUseCase = tabProvider
    private val filterProvider: ReturnFilterUseCase = filterProvider
    private val paginationRepository: ReturnRepository = paginationRepository
    private val refreshProvider: ReturnListTracker = refreshProvider

    private var isBusy: Boolean = false

    private val searchKeywordState = MutableStateFlow("")
    val searchKeyword = searchKeywordState.asStateFlow()

    /**
     * Each value set here, even a repeated true, reaches the switchMap and re-runs tabProvider.
     */
    val refreshSignal = MutableLiveData<Boolean>()

    /**
     * A rendezvous channel: send suspends until the screen collects, and each event goes to a
     * single collector with no replay.
     */
    private val refreshChannel = Channel<Unit>()
    val refreshFlow = refreshChannel.receiveAsFlow()

    /**
     * Carries the signal that the return addresses arrived, delivered once to one collector.
     */
    private val loadMoreChannel = Channel<Boolean>()
    val loadMoreFlow = loadMoreChannel.receiveAsFlow()

    val pageSharedFlow = MutableSharedFlow<Int>()
    val pageFlow = pageSharedFlow.asSharedFlow()

    /**
     * Starts as Loading and becomes Success with the built-in statuses in observeReturnTabs.
     */
    val statusUiState: MutableStateFlow<ReturnStatusUiState> = MutableStateFlow(ReturnStatusUiState.Loading)
    val statusUiStateFlow: StateFlow<ReturnStatusUiState> = statusUiState.asStateFlow()

    val userState = MutableStateFlow(emptyList<Any>())
    val userStateFlow = userState.asStateFlow()

    /**
     * Starts with a default filter model, and observeReturnFilter ignores that initial value.
     */
    private val filterState: MutableStateFlow<ReturnFilterModel> = MutableStateFlow(ReturnFilterModel())
    val filterStateFlow: StateFlow<ReturnFilterModel> = filterState.asStateFlow()
    val returnsLiveData: LiveData<*>

    /**
     * The catch only covers building the switchMap. If that throws, returnsLiveData becomes an
     * empty MutableLiveData. The mapping lambda runs later, on each refreshSignal value.
     */
    init {
        returnsLiveData = try {
            refreshSignal.switchMap { shouldRefresh ->
                tabProvider(shouldRefresh)
            }
        } catch (e: Exception) {
            MutableLiveData<Any?>()
        }
    }

    /** Loads the list's first page again: a new [refreshSignal] value re-runs tabProvider. */
    fun fetchReturnList() {
        // Uses setValue, so this has to be called on the main thread.
        refreshSignal.value = true
    }

    /** On each resume: the list, its tabs and the return address again. */
    fun refreshAll() {
        fetchReturnList()
        observeReturnTabs()
        fetchReturnAddress()
    }

    /** The tabs' statuses: the built-in return statuses. */
    fun observeReturnTabs() {
        statusUiState.value = ReturnStatusUiState.Success(ReturnConfigDefaults.defaultStatuses())
    }

    /** Every later change of the filter loads the list again. */
    fun observeReturnFilter() {
        viewModelScope.launch {
            // drop(1) skips the current value that a StateFlow hands to every new collector, so
            // only later changes fetch. Each call launches another collector, so calling this
            // twice fetches twice per change.
            filterState.drop(1).collect { fetchReturnList() }
        }
    }

    /** The screen opened to ask for the return satisfaction survey: [refreshFlow] tells the screen to show it. */
    fun checkSatisfactionSurvey(shouldShow: Boolean) {
        if (!shouldShow) return
        // Launched in a coroutine because send suspends until the screen is collecting
        // refreshFlow.
        viewModelScope.launch { refreshChannel.send(Unit) }
    }

    /** The seller's return addresses; once they are in, [loadMoreFlow] lets the screen show the address tutorial. */
    fun fetchReturnAddress() {
        refreshProvider.logger.log("startTrackFetchReturnAddress")
        // The request runs on the IO scheduler and its result is handled on the main thread. The
        // success payload is ignored and only the tutorial signal is sent. On error, the failure
        // is logged and no signal is sent.
        addDisposable(
            filterProvider.returnAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                { viewModelScope.launch { loadMoreChannel.send(true) } },
                { error -> refreshProvider.logger.warn("failed to fetch return address", error) }
            )
        )
    }

    /** Starts the page-load traces that the fragment stops, named after the list and its [tab]. */
    fun startPerformanceTracker(tab: String) {
        val pageName = "${refreshProvider.pageName} - $tab"
        // Starts five traces under the same page name, one per platform type, for example
        // "<pageName> - Ongoing".
        for (type in listOf(AnalyticsPlatform.PLT, AnalyticsPlatform.PRO, AnalyticsPlatform.API, AnalyticsPlatform.INT, AnalyticsPlatform.ALL)) {
            refreshProvider.performance.startPageLoad(pageName, type, null)
        }
    }

    override fun getTag(): String {
        return "com.midarix.blibli.mta.returns.viewmodel.ReturnListViewModel"
    }
}
