/*
 * Drives the returns list screen. Filter options, the filter model, sort, selected store and
 * messages are read-only state flows over private or internal mutable ones, and one-off events
 * travel through channels read as flows. Each of the base class's hooks starts one piece of work.
 * Some start Rx pipelines bound to the view model, subscribed with ReturnListCallback instances
 * told apart by a kind number and registered through addDisposable. Others start coroutines in
 * viewModelScope that replace the status or reason options from the return config. The list itself
 * comes from filterInput, switch-mapped through a kind-12 callback.
 */
package directreturn.viewmodel

import order.details.CallableAction
import adapters.LiveDataFunction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.broadcast.ReturnResponseHandler as ReturnListCallback
import com.midarix.blibli.mta.base.root.core.base.BaseStateViewModel
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import com.midarix.blibli.mta.lib.model.request.returns.ReturnFilterRequest
import com.midarix.blibli.mta.lib.model.request.returns.ReturnFilterRequestV2
import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder as DelegateWrapper
import defaults.ReturnOptionDefaults
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayloadItem
import app.util4.MultiCaseFunction
import extensions.bindTo
import app.util4.launchSafely
import io.reactivex.Observable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.product.variant.ActionLambda
import app.core.LanguageRepository as DateRangeMapperV2
import app.core.RepoClassNameSupplier as ReturnFilterMapperV2
import app.measure.event.AnalyticsPlatform
import analytics.AppTutorialStore as ReturnNavigatorFactoryV2
import performance.markTrace
import performance.startTrace
import app.remoteconfig2.BasicInfoViewHolder as ReturnUseCaseV2
import app.product.catalog.ResponseMapper
import app.product.catalog.ReturnAddressRepository as ReturnAddressRepositoryV2
import app.product.catalog.RxFunctionAdapter
import app.remoteconfig2.RemoteConfigStore
import app.returns.seller.SecondStrategy
import app.state.IdleState
import app.state.ViewEvent
import app.state.UiState
import category.CategoryRepository as ReturnFilterRepositoryV2
import app.tracking2.PageLoadSession as ReturnListScreenTrackerContract

/**
 * The name that some return screens use for this view model (the class carries the name that this
 * package's continuations, the handlers, the Java screens and the injector use: Java can't see a
 * typealias).
 */
typealias ReturnListViewModelV2 = ReturnListViewModel

class ReturnListViewModel(
    private val returnUseCase: ReturnUseCaseV2,
    internal val navigator: ReturnNavigatorFactoryV2,
    private val filterMapper: ReturnFilterMapperV2,
    private val dateRangeMapper: DateRangeMapperV2,
    private val returnFilterStore: ReturnFilterRepositoryV2,
    private val addressRepository: ReturnAddressRepositoryV2,
    private val apiHolder: DelegateWrapper,
    private val returnListScreenTrackerContract: ReturnListScreenTrackerContract
) : BaseStateViewModel() {

    /**
     * Starts false and nothing in this class sets it; hasLoaded reads and writes this same flag.
     */
    var isDataLoaded = false

    /** [isDataLoaded] under the name the response handler (app.broadcast.ReturnResponseHandler) reads it by. */
    var hasLoaded: Boolean
        get() = isDataLoaded
        set(value) {
            isDataLoaded = value
        }

    /**
     * What the response handler (kind 12) names the survey ticker's month by: the return config
     * (getPreviousMonthName), the filter store's preferences.
     */
    val monthLabelSource: RemoteConfigStore
        get() = returnFilterStore.preferences

    /** The list screen's page-load tracker, under the name the response handler reads it by. */
    val pageLoadSession: ReturnListScreenTrackerContract
        get() = returnListScreenTrackerContract

    /**
     * Each value set here makes the switchMap behind returnListData run the kind-12 callback
     * through LiveDataFunction again and switch to the LiveData it returns.
     */
    internal val filterInput = MutableLiveData<Boolean>()

    /**
     * A rendezvous channel: a send suspends until a collector takes the event, and receiveAsFlow
     * hands each event to only one collector, so events are not replayed to a later observer.
     */
    internal val mutableEvents = Channel<ViewEvent>()
    val events = mutableEvents.receiveAsFlow()

    private val mutableReturnEvents = Channel<Any>()
    val returnEvents = mutableReturnEvents.receiveAsFlow()

    /**
     * No replay and no buffer: an emit with no subscriber is dropped, and with subscribers it
     * waits until each has taken the value.
     */
    internal val mutableFetchState = MutableSharedFlow<Any>()
    val fetchState = mutableFetchState.asSharedFlow()

    internal val addressState = MutableStateFlow<UiState>(IdleState.INSTANCE)
    val addressStateView = addressState.asStateFlow()

    /**
     * Starts with the built-in statuses until sendErrorStateEvent replaces them with the config's.
     */
    internal val statusOptions = MutableStateFlow(ReturnOptionDefaults.statuses())
    val statusOptionsView = statusOptions.asStateFlow()

    /**
     * Starts with the built-in reasons until sendEmptyStateEvent replaces them with the config's
     * solution codes.
     */
    internal val reasonOptions = MutableStateFlow(ReturnOptionDefaults.reasons())
    val reasonOptionsView = reasonOptions.asStateFlow()

    /**
     * The mutable flow is not kept, so the channel options stay the built-in defaults for the view
     * model's life.
     */
    val channelOptionsView = MutableStateFlow(ReturnOptionDefaults.channels()).asStateFlow()

    internal val filterModelState = MutableStateFlow(ReturnFilterModelV2())
    val filterModelView = filterModelState.asStateFlow()

    /**
     * Sorting starts at SecondStrategy.INSTANCE; the flow is typed Any, so any value can be set.
     */
    internal val sortOptionState = MutableStateFlow<Any>(SecondStrategy.INSTANCE)
    val sortOptionView = sortOptionState.asStateFlow()

    internal val selectedStoreState = MutableStateFlow<Any?>(null)
    val selectedStoreView = selectedStoreState.asStateFlow()

    private val messageState = MutableStateFlow<List<Any>>(emptyList())
    val messageView = messageState.asStateFlow()

    // Falls back to an empty LiveData when the filter transformation can't be set up.
    val returnListData: LiveData<Any> = try {
        filterInput.switchMap(LiveDataFunction(ReturnListCallback(this, 12), 1))
    } catch (e: Exception) {
        // This fallback has no source, so it never emits and later filterInput values no longer
        // reach the list.
        MutableLiveData()
    }

    /**
     * Reports the V2 alias's full name as the tag, not this class's name.
     */
    override val logTag: String get() {
        return "com.midarix.blibli.mta.directreturn.viewmodel.ReturnListViewModelV2"
    }

    override fun onLoadStarted() {
        val tracker = returnListScreenTrackerContract
        tracker.logger.log("startTrackFetchReturnAddress")
        // The PRO trace starts and the API trace is marked before the address request, so both
        // cover the fetch.
        tracker.performance.startTrace(category = AnalyticsPlatform.PRO, pageName = tracker.pageName)
        tracker.performance.markTrace(category = AnalyticsPlatform.API, pageName = tracker.pageName)
        // In RxJava's subscribe the first consumer takes each item (callback kind 16) and the
        // second takes the error (callback kind 4).
        val fetchAddressPipeline = addressRepository.returnAddressList()
            .bindTo(this)
            .subscribe(
                LambdaConsumer(ReturnListCallback(this, 16), 6),
                CaseConsumer(24, ReturnListCallback(this, 4))
            )
        // Registers the subscription with the base class, as every pipeline in this class does.
        addDisposable(fetchAddressPipeline)
    }

    override fun onLoadFinished() {
        // Fetches the return options; items go to callback kind 10, an error to kind 11.
        val fetchStorePipeline = apiHolder.value.getReturnOption()
            .bindTo(this)
            .subscribe(
                LambdaConsumer(ReturnListCallback(this, 10), 1),
                LambdaConsumer(ReturnListCallback(this, 11), 2)
            )
        addDisposable(fetchStorePipeline)
    }

    override fun onRetry() {
        // Refetches the first page (page 0) of ten returns with no other filter; items go to
        // callback kind 7 and no error consumer is given.
        val requestModel = ReturnFilterRequestV2(
            page = 0,
            size = 10
        )
        val fetchReturnsPipeline = apiHolder.value.filterReturnsV2(requestModel)
            .bindTo(this)
            .subscribe(CaseConsumer(27, ReturnListCallback(this, 7)))
        addDisposable(fetchReturnsPipeline)
    }

    override fun setLoading(status: Boolean) {
        val store = returnFilterStore
        val preferences = store.preferences
        val stitchedPipeline: Observable<*>
        // Example: status false with no survey eligibility takes the CallableAction branch; status
        // true, or an eligible survey, takes the zipped request below.
        if (!status && !preferences.isSurveyEligible()) {
            // fromCallable runs the action on subscription and emits its single result.
            stitchedPipeline = Observable.fromCallable(CallableAction(store, 7))
        } else {
            // Finished returns within the stored date range, zipped with the survey data
            val dateRangeV2 = preferences.getDateRange()
            val filterRequest = ReturnFilterRequest(
                closedDateFrom = dateRangeV2.dateStart,
                closedDateTo = dateRangeV2.dateEnd,
                state = "FINISHED"
            )
            // The last mapping step gets status, the store and the date range along with the
            // response.
            val returnListPipeline = store.apiHolder.value.filterReturns(filterRequest, 0, 10)
                .map(RxFunctionAdapter(20, ResponseMapper(20)))
                .map(RxFunctionAdapter(21, ResponseMapper(21)))
                .map(
                    RxFunctionAdapter(
                        22,
                        ActionLambda(status, store, dateRangeV2, 4)
                    )
                )
            // zip pairs the mapped list with the survey link one for one; an error in either
            // source ends the stream and reaches the error consumer.
            stitchedPipeline = Observable.zip(
                returnListPipeline,
                store.surveyRepository.returnSurveyLink(),
                RxFunctionAdapter(
                    19,
                    MultiCaseFunction(15)
                )
            )
        }
        // Both branches share this one subscription: items go to callback kind 5, errors to kind
        // 6.
        val screenDataPipeline = stitchedPipeline
            .bindTo(this)
            .subscribe(
                CaseConsumer(25, ReturnListCallback(this, 5)),
                CaseConsumer(26, ReturnListCallback(this, 6))
            )
        addDisposable(screenDataPipeline)
    }

    override fun onEmptyState() {
        // Runs in viewModelScope, so the load is cancelled if the view model is cleared first.
        viewModelScope.launchSafely {
            sendEmptyStateEvent()
        }
    }

    override fun onErrorState() {
        viewModelScope.launchSafely {
            sendErrorStateEvent()
        }
    }

    /**
     * Loads the reason (resolution) filter's options: the codes of the return config's solutions (its
     * stored list, else the built-in ones), as the returns list loads the solutions on its empty state;
     * a code is what the filter's resolution holds.
     */
    private suspend fun sendEmptyStateEvent() {
        // An element that isn't a ReturnConfigPayloadItem throws ClassCastException in this
        // coroutine; an empty list replaces the defaults with no options.
        reasonOptions.emit(returnUseCase.getReturnSolutions().map { (it as ReturnConfigPayloadItem).code })
    }

    /**
     * Loads the status filter's options from the return config (its stored statuses, else the
     * built-in ones), as the returns list does on its error state.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun sendErrorStateEvent() {
        // The cast checks only that the result is a List; its elements are not checked here.
        statusOptions.emit(returnUseCase.getReturnStatuses() as List<ReturnStatus>)
    }

}
