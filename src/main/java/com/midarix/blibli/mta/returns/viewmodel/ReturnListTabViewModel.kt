/*
 * Loads a seller's returns for one status tab, ten per request, and keeps a cache of them in
 * memory that refreshes reset and responses fill. refreshReturns resets the page, the total and
 * the cache. It then works out the status code from the tab and sub-status, names and may start a
 * trace, and calls loadReturns. loadReturns sends the status code and the filter values, then
 * merges each response into cachedReturns by return number. setTeldeVikState then publishes a
 * ReturnsUiState and, on success, a copy of the cache. The fields page, totalItems, statusCode and
 * cachedReturns carry state between these steps, so a refresh must run before a load for a new
 * tab.
 */
package com.midarix.blibli.mta.returns.viewmodel

import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import com.midarix.blibli.mta.lib.model.request.returns.ReturnFilterRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.returns.model.ReturnListUiModel
import com.midarix.blibli.mta.returns.view.filter.model.ReturnFilterModel
import data.AppRepositoryImpl
import data.UserRepositoryImpl
import domain.AppRepository
import domain.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mapper.ReturnMapper
import network.BaseObserver
import returndata.ReturnRepositoryImpl
import returndomain.ReturnRepository
import tracker.ReturnListTabTracker
import tracker.ReturnListTabTrackerImpl
import uistate.ReturnsUiState
import util.ResponseUtils
import util.orZero
import util.withViewModel

/**
 * The concrete implementations are taken in and stored under their interfaces. loadReturns and its
 * observer cast them back to reach returnService and getLanguage.
 */
class ReturnListTabViewModel(
    repository: AppRepositoryImpl,
    returnApi: ReturnRepositoryImpl,
    userSession: UserRepositoryImpl,
    view: ReturnListTabTrackerImpl,
) : BaseViewModel() {
    private val repository: AppRepository = repository
    private val returnApi: ReturnRepository = returnApi
    private val userSession: UserRepository = userSession
    private val view: ReturnListTabTracker = view
    /**
     * Zero-based page index sent with each request. refreshReturns sets it to 0, and it only
     * advances when a response holds exactly 10 items.
     */
    private var page = 0
    /**
     * When true, refreshReturns still names the trace but does not start it.
     */
    var shouldShowProgress = false
    /**
     * Taken from the response metadata. It keeps its previous value when metaData is null and goes
     * back to 0 on each refresh.
     */
    private var totalItems = 0L
    /**
     * Looked up by tab index. While it is empty, resolveStatusCode falls back to a default
     * ReturnStatus and resolveMetricsString returns null.
     */
    private val statusListState = MutableStateFlow<List<ReturnStatus>>(emptyList())
    val statusList = statusListState.asStateFlow()

    private val mutableUiState = MutableStateFlow<ReturnsUiState>(ReturnsUiState.Loading())
    val uiState = mutableUiState.asStateFlow()

    private val returnsFlow = MutableStateFlow<List<ReturnListUiModel>>(emptyList())
    val returns = returnsFlow.asStateFlow()

    /**
     * Accumulates mapped returns across responses in the order they arrive. It is cleared only by
     * refreshReturns, and callers only ever see copies of it.
     */
    private val cachedReturns = arrayListOf<ReturnListUiModel>()

    /**
     * "ALL" is sent as a null channel filter. The value itself can be null when the chosen
     * sub-status index is out of range.
     */
    private var statusCode: String? = ""
    /**
     * Built from an empty list and passed to the mapper for every returned item.
     */
    private var filterOptions = ReturnMapper.toReturnStatuses(emptyList())

    private var filterModel = ReturnFilterModel()

    override fun getTag(): String {
        return "com.midarix.blibli.mta.returns.viewmodel.ReturnListTabViewModel"
    }

    /**
     * Requests page `page` with size 10. The disposable goes into compositeDisposable so that it
     * is released together with the view model.
     */
    private fun loadReturns(loadingType: String) {
        val req = ReturnFilterRequest(
            channelFilters = if (statusCode == "ALL") null else statusCode,
            returnDateFilter = filterModel.returnDate,
            rmaFilters = filterModel.rmaResolution)

        (returnApi as ReturnRepositoryImpl).returnService.getReturnList(req, page, 10)
            .withViewModel(this)
            .doOnSubscribe {
                // Loading with the caller's loadingType is emitted when the subscription starts,
                // before any response.
                setTeldeVikState(ReturnsUiState.Loading(loadingType))
            }
            .subscribeWith(object : BaseObserver(this) {
                override fun onFinish() {
                    // Stops the trace that refreshReturns may have started.
                    view.stopTrace()
                }

                override fun onSuccess(response: GdnRestCommonResponse) {
                    val listResponse = response as PartnersRestListResponse
                    view.markResponseReceived()
                    listResponse.metaData?.let {
                        totalItems = it.totalItems.orZero()
                    }
                    val returnList = ResponseUtils.getContent(listResponse)
                    // For example, a response of 10 items moves page from 0 to 1, while 7 items
                    // leave it at 0.
                    if (returnList.size == 10) page++

                    // An empty page shows the empty state only while nothing is loaded yet.
                    if (returnList.isEmpty() && cachedReturns.isEmpty()) {
                        setTeldeVikState(
                            ReturnsUiState.Empty(
                                isFilterApplied = filterModel.isFilterApplied(),
                            )
                        )
                    } else {
                        for (returnResponse in returnList) {
                            // Each item is mapped with filterOptions and the current language. If
                            // "R1" already sits at index 2 it is replaced in place, and a new "R9"
                            // is appended at the end.
                            val uiModel = ReturnMapper.toReturnListUiModel(
                                returnResponse,
                                filterOptions,
                                (userSession as UserRepositoryImpl).getLanguage()
                            )
                            // Replace the entry with the same return number, otherwise append it.
                            val index = cachedReturns.indexOfFirst { it.returnNo == uiModel.returnNo }
                            if (index < cachedReturns.size) {
                                if (index > -1) {
                                    cachedReturns[index] = uiModel
                                } else {
                                    cachedReturns.add(uiModel)
                                }
                            }
                        }
                        // Passing true makes returns emit a fresh copy of the cache. totalItems
                        // here comes from the metadata, not from the cache size.
                        setTeldeVikState(
                            ReturnsUiState.Success(
                                isFilterApplied = filterModel.isFilterApplied(),
                                totalItems = totalItems
                            ),
                            true
                        )
                    }
                }
            }).also { compositeDisposable.add(it) }
    }

    /**
     * An out-of-range tab falls back to a default ReturnStatus. A tab without sub-statuses gives
     * its own code. Otherwise the selected sub-status code is used, so with sub-statuses [a, b],
     * index 1 gives b's code and index 5 gives null.
     */
    private fun resolveStatusCode(tabIndex: Int, selectedSubStatusIndex: Int): String? =
        if (tabIndex < 0 || tabIndex > statusListState.value.lastIndex) {
            ReturnStatus()
        } else {
            statusListState.value[tabIndex]
        }.let {
            if (it.subStatus.isEmpty()) {
                it.code
            } else {
                it.subStatus.getOrNull(selectedSubStatusIndex)?.code
            }
        }

    /**
     * Resets paging and the total before loading so the new tab's results are not merged with the
     * previous tab's.
     */
    fun refreshReturns(tabIndex: Int, subStatusIndex: Int, loadingType: String) {
        page = 0
        totalItems = 0L

        statusCode = resolveStatusCode(tabIndex, subStatusIndex)
        // This lookup is range-checked, so an out-of-range tab or an empty status list does not
        // throw, matching resolveStatusCode.
        statusList.value.getOrNull(tabIndex)

        // The trace is only named, and possibly started, when a metrics name was built, which
        // requires a non-empty status list.
        resolveMetricsString(tabIndex, subStatusIndex)?.let {
            view.setTraceName(it)
            if (!shouldShowProgress)
                view.startTrace()
        }
        // Clearing the cache here means an empty first response produces the Empty state instead
        // of keeping old rows.
        cachedReturns.clear()

        logger.log("fetch return with status $statusCode and return tab $tabIndex")
        loadReturns(loadingType)
    }

    /**
     * Builds the trace name from English wordings. For example, "Ongoing" with sub-status
     * "Waiting" gives "Ongoing - Waiting", and a sub-status without an "en" wording leaves the tab
     * wording alone.
     */
    private fun resolveMetricsString(tabIndex: Int, selectedSubStatusIndex: Int) =
        when {
            statusList.value.isEmpty() -> null
            else -> statusList.value[tabIndex].let {
                var str = it.wording["en"]
                if (it.subStatus.isNotEmpty()) {
                    val subStr = it.subStatus[selectedSubStatusIndex].wording["en"]
                    if (subStr != null)
                        str += " - $subStr"
                }
                str
            }
        }

    /**
     * Writes happen in a coroutine on viewModelScope. returns is only updated when
     * isReturnListShown is true, so Loading and Empty leave the last published list in place.
     */
    private fun setTeldeVikState(state: ReturnsUiState, isReturnListShown: Boolean = false) {
        viewModelScope.launch {
            mutableUiState.value = state
            // This hands over a snapshot copy of the cache, so each update is a new list that the
            // StateFlow emits.
            if (isReturnListShown) returnsFlow.value = cachedReturns.toList()
        }
    }
}
