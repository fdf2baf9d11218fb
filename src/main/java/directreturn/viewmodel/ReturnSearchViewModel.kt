/*
 * Backs the return search screen. Results, the primary or secondary action, the search status, the
 * filter model and the idle or searching page are state flows, while the keyword and search type
 * come from states built lazily by SearchStateProvider. searchReturns switches the action and page
 * state and builds a ReturnFilterRequestV2 from the keyword, search type, filter model and page.
 * It then maps the API response through three steps and sends items and errors to
 * ReturnSearchCallback kinds 5 and 6. The status and action setters launch coroutines that call
 * this package's emit helpers, so their changes land after the call returns.
 */
package directreturn.viewmodel

import app.ui.action2.PrimaryAction
import app.ui.action2.SecondaryAction
import app.ui.action2.UiAction
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.broadcast.ReturnListEventHandler as ReturnSearchCallback
import com.midarix.blibli.mta.directreturn.model.ReturnListModelV2
import com.midarix.blibli.mta.directreturn.model.ReturnSearchModelV2
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import com.midarix.blibli.mta.directreturn.view.search.model.SearchTypeUi
import com.midarix.blibli.mta.lib.model.request.returns.RangeData
import com.midarix.blibli.mta.lib.model.request.returns.RequestData
import com.midarix.blibli.mta.lib.model.request.returns.ReturnFilterRequestV2
import defaults.ReturnOptionDefaults
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import extensions.bindTo
import app.util4.launchSafely
import filters.statusFilters
import app.chat.SearchHistoryDaoImpl as SearchHistoryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.core.LanguageRepository as DateRangeMapperV2
import app.remoteconfig2.BasicInfoViewHolder as ReturnUseCaseV2
import directreturn.viewmodel.ReturnSearchPageMapper as ProductActionLambda
import app.product.catalog.ResponseMapper
import repository.ReturnSearchRequestBuilderV2
import app.product.catalog.RxFunctionAdapter
import search.SearchViewModelBase
import searchstate.SearchStateProvider
import searchstate.SearchUiState
import app.state.LoadingState
import app.state.ViewEvent
import util.ListUtils

/**
 * The name that this package's helpers use for this view model (the class carries the name that the
 * return search screens, their Java lambdas and the injector use: Java can't see a typealias).
 */
typealias ReturnSearchViewModelV2 = ReturnSearchViewModel

class ReturnSearchViewModel(
    historyRepository: SearchHistoryRepository,
    private val returnUseCase: ReturnUseCaseV2,
    private val searchRequestBuilder: ReturnSearchRequestBuilderV2,
    val savedStateHandle: SavedStateHandle,
    private val dateRangeMapper: DateRangeMapperV2
) : SearchViewModelBase(historyRepository) {

    private val searchResultState = MutableStateFlow<List<Any>>(emptyList())
    val searchResultView = searchResultState.asStateFlow()

    /**
     * Starts as the primary action; searchReturns moves it to the secondary one.
     */
    val selectedItemsState = MutableStateFlow<UiAction>(PrimaryAction.Instance)
    val selectedItemsView = selectedItemsState.asStateFlow()

    /**
     * Starts in a loading state with no keyword, before any search runs.
     */
    val searchStatusState = MutableStateFlow<ViewEvent>(LoadingState())
    val searchStatusView = searchStatusState.asStateFlow()

    /**
     * A mutable copy of the default statuses, passed into every search model that searchReturns
     * builds.
     */
    var keywords: List<ReturnStatus> = ListUtils.toArrayList(ReturnOptionDefaults.statuses())
    var statusList: List<String> = ReturnOptionDefaults.reasons()
    var reasonList: List<String> = ReturnOptionDefaults.channels()

    val filterModelState = MutableStateFlow(ReturnFilterModelV2())
    val filterModelView = filterModelState.asStateFlow()

    /**
     * Built on first read; readers cast it to StateFlow and its value to String, so any other type
     * throws ClassCastException there.
     */
    private val keywordState by lazy(SearchStateProvider(this, 1))

    private val searchTypeState by lazy(SearchStateProvider(this, 2))

    val listModel = ReturnListModelV2()
    override val screenTitle: String = "Return List Page"
    override val pageSize2: Int = 5

    /** The direct-return config (returnUseCase), as the search screens read its statuses and solutions. */
    val returnRepository: ReturnUseCaseV2 get() = returnUseCase

    /** Shows [results], the search's accumulated pages, in the result list (ReturnListEventHandler kind 5, the answer's consumer). */
    fun publishResults(results: List<Any>) {
        // Replaces the whole list; accumulating the pages is left to the caller.
        searchResultState.value = results
    }

    /** The keyword of the current search, as the results' summary (SearchResultsShown) names it. */
    val searchKeyword: String
        get() = (keywordState as StateFlow<*>).value as String

    /** Every return status's sub-statuses, flattened (the search screen sets them). */
    var flattenedSubStatuses: List<ReturnStatus> = emptyList()

    private val uiStateFlow = MutableStateFlow<SearchUiState>(SearchUiState.Idle)

    /** Whether the screen shows its idle page or a search; back returns to idle first. */
    val uiState: StateFlow<SearchUiState> = uiStateFlow.asStateFlow()

    /**
     * StateFlow is conflated: setting a state equal to the current one emits nothing to
     * collectors.
     */
    fun updateUiState(state: SearchUiState) {
        uiStateFlow.value = state
    }

    /** The primary/secondary action state, under the name the search screens read. */
    val actionState: StateFlow<UiAction> get() = selectedItemsView

    /** [setUiAction] under the name the search screens call. */
    fun onAction(action: UiAction) = setUiAction(action)

    /**
     * The status is set inside a launched coroutine, so it may not be visible yet when this
     * returns.
     */
    fun setSearchState(state: ViewEvent) {
        viewModelScope.launchSafely {
            emitSearchState(state)
        }
    }

    fun setUiAction(action: UiAction) {
        viewModelScope.launchSafely {
            emitSearchEvent(action)
        }
    }

    override fun getViewModelName(): String {
        return "com.midarix.blibli.mta.directreturn.viewmodel.ReturnSearchViewModelV2"
    }

    override fun isTypeFilterEnabled(): Boolean {
        return false
    }

    /**
     * The searched keyword comes from keywordState; query only appears in the loading state set
     * when the subscription starts.
     */
    fun searchReturns(page2: Int, query: String) {
        setUiAction(SecondaryAction.Instance)
        updateUiState(SearchUiState.Searching)
        val searchData = ReturnSearchModelV2(
            (keywordState as StateFlow<*>).value as String,
            (searchTypeState as StateFlow<*>).value as SearchTypeUi,
            page2,
            keywords
        )
        val filterModel = filterModelView.value
        val requestBuilder = searchRequestBuilder
        val type = searchData.type
        // At most 20 search terms go into one request
        val terms = searchData.keywordValueList.take(20)
        val startRange = filterModel.returnStartDate?.let { RequestData("gte", it) } ?: RequestData<Long>()
        val endRange = filterModel.returnEndDate?.let { RequestData("lte", it) } ?: RequestData<Long>()
        // Example: only a start date gives a range of a gte bound and an empty RequestData; with
        // neither date, no range is sent at all.
        val dateRange = if (filterModel.returnStartDate == null && filterModel.returnEndDate == null) {
            null
        } else {
            RangeData(listOf(startRange, endRange))
        }
        // Document field that the chosen search type matches against
        val field = when (type) {
            SearchTypeUi.ORDER_NUMBER -> "oldOrderInformation.oldOrderId"
            SearchTypeUi.RMA_NUMBER -> "rmaNumber"
            SearchTypeUi.CUSTOMER_NAME -> "customer.fullOrLegalName"
            SearchTypeUi.PRODUCT_NAME -> "oldOrderInformation.skuName"
        }
        val searchTerms = terms.map { RequestData(field, it) }
        // The status filter goes into matches and the search terms into matchesOr; the page is the
        // caller's page2 and the size is always 10.
        val statusFilters = filterModel.statusFilters(filterModel.status)
        val request = ReturnFilterRequestV2(
            matches = statusFilters,
            matchesOr = searchTerms,
            range = dateRange,
            page = searchData.page,
            size = 10
        )
        // After two ResponseMapper steps, ReturnSearchPageMapper gets the builder and this
        // search's data; doOnSubscribe sits after bindTo, so the loading state is set as the
        // subscription starts.
        val queryParams = requestBuilder.apiHolder.value
            .filterReturnsV2(request)
            .map(RxFunctionAdapter(2, ResponseMapper(4)))
            .map(RxFunctionAdapter(3, ResponseMapper(5)))
            .map(
                RxFunctionAdapter(
                    4,
                    ProductActionLambda(
                        19,
                        requestBuilder,
                        searchData
                    )
                )
            )
            .bindTo(this)
            .doOnSubscribe(LambdaConsumer(SearchHistoryAction(this, query, 0), 7))
            .subscribe(
                LambdaConsumer(ReturnSearchCallback(this, 5), 8),
                LambdaConsumer(ReturnSearchCallback(this, 6), 9)
            )
        // Registered with the base class like the other subscriptions.
        addDisposable(queryParams)
    }

    fun submitKeyword(keyword: String) {
        // The keyword is stored trimmed under searchQuery, while blankness is tested on the raw
        // text, which gives the same answer. Example: three spaces store an empty string and also
        // clear the results.
        savedStateHandle["searchQuery"] = keyword.trim()
        if (keyword.isBlank()) {
            viewModelScope.launchSafely {
                clearSearchResults()
            }
        }
    }

}
