/*
 * Drives a return-list tab: which status is selected, which page to fetch, and the page-load
 * tracing around each fetch. selectTab resets paging, resolves the status code from the status
 * config and names the page. It then starts a trace session and clears the list before calling
 * fetchReturns. fetchReturns builds the filter request and hands the response to
 * ReturnListFetchCallback, which updates totalItems, pageIndex, returnList and the two state
 * flows. dispatchTrackingEvents later closes the traces of the session opened in selectTab.
 */
package returns.viewmodel

import api.ReturnApi
import app.core.LanguageRepository
import app.measure.event.AnalyticsPlatform
import app.perf.PageLoadTracer
import app.state.ViewEvent
import app.state.LoadingState
import app.remoteconfig2.RemoteConfigStore
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayloadItem
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import com.midarix.blibli.mta.lib.model.request.returns.ReturnFilterRequest
import com.midarix.blibli.mta.returns.model.ReturnListUiModel
import com.midarix.blibli.mta.returns.view.filter.model.ReturnFilterModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import network.ApiProvider
import returns2.flattenSubStatuses
import returns.viewmodel.ReturnPageTracker as PageLoadTracker
import app.util4.withRetry
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReturnListTabViewModel(
    private val appContext: RemoteConfigStore,
    private val networkHolder: ApiProvider<ReturnApi>,
    val languageStore: LanguageRepository,
    val pageTracker: PageLoadTracker
) : BaseViewModel() {

    var totalItems = 0L
    var pageIndex = 0
    /**
     * The status tree from the config, read once at construction; tab and sub-tab indexes point
     * into it.
     */
    private val statusState = MutableStateFlow<List<ReturnStatus>>(appContext.getReturnStatusList())
    private val statusFlow = statusState.asStateFlow()
    val filterState = MutableStateFlow<ViewEvent>(LoadingState())
    private val filterFlow = filterState.asStateFlow()
    val returnListState = MutableStateFlow<List<ReturnListUiModel>>(emptyList())
    private val returnListFlow = returnListState.asStateFlow()
    /**
     * Holds the rows of all pages of the current tab. selectTab clears it, and the callback
     * appends or replaces rows.
     */
    val returnList = ArrayList<ReturnListUiModel>()
    private var selectedStatusCode: String? = ""
    /**
     * A flattened form of the same config, which the callback uses to map each response row.
     */
    var statusItems: List<ReturnStatus> = appContext.getReturnStatusList().flattenSubStatuses()
    var filterModel = ReturnFilterModel()

    var currentTraceId = ""
    var currentPageName = ""
    /**
     * True before any fetch; the callback sets it to true on start and false on success.
     */
    var fetching = true

    override val logTag: String get() =
        "com.midarix.blibli.mta.returns.viewmodel.ReturnListTabViewModel"

    fun fetchReturns(loadingType: String) {
        // The code "ALL" sends no state filter. Any other code, including the initial empty
        // string, is sent as it is.
        val code = if (selectedStatusCode == "ALL") null else selectedStatusCode
        val callback = ReturnListFetchCallback(this)
        val rmaResolution = filterModel.rmaResolution
        val returnDate = filterModel.returnDate
        val request = ReturnFilterRequest(
            createdDate = returnDate,
            resolution = rmaResolution,
            state = code
        )
        // pageIndex is read here, so paging relies on the callback incrementing it after a full
        // page and on selectTab resetting it to 0.
        val apiCall = networkHolder.api.filterReturns(request, pageIndex, 10)
            .withRetry(this)
            .doOnSubscribe { showLoading(loadingType) }
            .subscribeWith(callback)
        addDisposable(apiCall)
    }

    /**
     * Shows the loading indicator loadingType names (ActionLambda kind 15's work: a LoadingState of that type), through
     * filterState, where the fetch callback puts the list's other states.
     */
    fun showLoading(loadingType: String) {
        viewModelScope.launch { filterState.emit(LoadingState(loadingType)) }
    }

    /**
     * A tab without sub-statuses yields its own code. Otherwise the sub-status at subTabIndex
     * supplies it, and an out-of-range sub-tab gives null. For example, a tab with sub-statuses
     * [X, Y] and sub-tab 1 gives Y's code. A missing tab falls back to ReturnStatus().
     */
    fun resolveStatusCode(tabIndex: Int, subTabIndex: Int): String? =
        statusFlow.value.getOrElse(tabIndex) { ReturnStatus() }
            .run { if (subStatus.isEmpty()) code else subStatus.getOrNull(subTabIndex)?.code }

    fun selectTab(tabIndex: Int, subTabIndex: Int, loadingType: String) {
        pageIndex = 0
        totalItems = 0L
        selectedStatusCode = resolveStatusCode(tabIndex, subTabIndex)
        // Range-checked, so an empty status list does not throw before the request.
        statusFlow.value.getOrNull(tabIndex)
        val statuses = statusFlow.value
        // Joins the English wordings of tab and sub-tab with " - ": "Pending" and "Review" give
        // "Pending - Review". A null sub-tab wording leaves the tab's wording alone.
        val pageName = if (statuses.isEmpty()) {
            null
        } else {
            val status = statuses[tabIndex]
            var mainLabel = status.wording["en"]
            if (status.subStatus.isNotEmpty()) {
                val subLabel = status.subStatus[subTabIndex].wording["en"]
                if (subLabel != null) {
                    mainLabel = "$mainLabel - $subLabel"
                }
            }
            mainLabel
        }
        // With no statuses, the previous page name is kept.
        if (pageName != null) {
            currentPageName = pageName
        }
        // The new suffix is stored both in PageLoadTracer and in currentTraceId. The callback and
        // dispatchTrackingEvents use currentTraceId to reach the same traces.
        val traceId = PageLoadTracer.generateSessionSuffix()
        PageLoadTracer.sessionSuffix = traceId
        currentTraceId = traceId
        val traceName = "Return List Page - $currentPageName"
        val controller = pageTracker.controller
        // Opens PRO, BG and PLT. onStart later stops PRO, and dispatchTrackingEvents closes BG or
        // the rest.
        controller.startTrace(traceName, AnalyticsPlatform.PRO, traceId)
        controller.startTrace(traceName, AnalyticsPlatform.BG, traceId)
        controller.startTrace(traceName, AnalyticsPlatform.PLT, traceId)
        // Cleared before the fetch so an empty first page of the new tab is seen as empty and
        // emits EmptyState.
        returnList.clear()
        logger.debug("fetch return with status $selectedStatusCode and return tab $tabIndex")
        fetchReturns(loadingType)
    }

    /**
     * BG and FAIL are alternatives: each drops the other's trace, stops its own and hands off to
     * stopRemainingTraces. Any other value, null included, drops both, stops PRO and API, and
     * calls finishPageTrace. All branches use the name and id set in selectTab, so changing
     * currentPageName between start and stop would address a different trace.
     */
    fun dispatchTrackingEvents(value: AnalyticsPlatform?) {
        val tracker = pageTracker
        when (value) {
            AnalyticsPlatform.BG -> {
                val traceId = currentTraceId
                val pageName = currentPageName
                val traceName = "Return List Page - $pageName"
                val controller = tracker.controller
                controller.dropTrace(traceName, AnalyticsPlatform.FAIL, traceId)
                controller.stopTrace(AnalyticsPlatform.BG, if (tracker.isFirstLaunch) 1 else 0, traceName, traceId)
                tracker.stopRemainingTraces(controller, traceName, traceId)
            }
            AnalyticsPlatform.FAIL -> {
                val traceId = currentTraceId
                val pageName = currentPageName
                val traceName = "Return List Page - $pageName"
                val controller = tracker.controller
                controller.dropTrace(traceName, AnalyticsPlatform.BG, traceId)
                controller.stopTrace(AnalyticsPlatform.FAIL, if (tracker.isFirstLaunch) 1 else 0, traceName, traceId)
                tracker.stopRemainingTraces(controller, traceName, traceId)
            }
            else -> {
                val traceId = currentTraceId
                val pageName = currentPageName
                val traceName = "Return List Page - $pageName"
                tracker.logger.info("Dropping BG and FAIl track $pageName$traceId")
                val controller = tracker.controller
                controller.dropTrace(traceName, AnalyticsPlatform.BG, traceId)
                controller.dropTrace(traceName, AnalyticsPlatform.FAIL, traceId)
                controller.stopTrace(AnalyticsPlatform.PRO, if (tracker.isFirstLaunch) 1 else 0, traceName, traceId)
                controller.stopTrace(AnalyticsPlatform.API, if (tracker.isFirstLaunch) 1 else 0, traceName, traceId)
                tracker.finishPageTrace(traceId, pageName)
            }
        }
    }
}
