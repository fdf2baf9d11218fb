package order.detail

import analytics.AppTutorialStore
import analytics.SessionPreferences
import androidx.lifecycle.MutableLiveData
import api.OrderExternalApi
import app.core.NotificationRepo
import app.core.OrderConfigPrefs
import app.measure.event.AnalyticsPlatform
import app.measure.event.PageLoadMeasurementStart
import app.measure.event.PageLoadMeasurementState
import app.observer.UiCallbackLambda
import app.order.filter.CodeFilter
import app.order.filter.OrderTrackerEvent
import app.order.filter.SortOption
import app.remoteconfig.ImageConfigStore
import app.telemetry.EnvironmentSettingsRepository
import app.util4.withLoading
import calendar2.DateRange
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.order.OrderListFilterRequest
import com.midarix.blibli.mta.order.model.OrderPickUpPointUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalLogisticFilterUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import featureflag.FeatureFlagRepository
import io.reactivex.Observable
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The orders tab: the order package list of the selected status tab and filters (search keyword,
 * sort, logistic option, date range, package status, pickup points), the tab counts, the pickup
 * point filter and the tab's onboarding steps. The list and count responses are mapped by
 * [UiCallbackLambda] (kind 12: count and list, kind 13: pickup points), which writes the state
 * below back.
 */
class OrderViewModel(
    @JvmField val repository: NotificationRepo,
    @JvmField val appConfig: EnvironmentSettingsRepository,
    @JvmField val preferences: OrderConfigPrefs,
    @JvmField val sessionPreferences: SessionPreferences,
    @JvmField val orderTabRepository: AppTutorialStore,
    @JvmField val featureFlags: FeatureFlagRepository,
    @JvmField val imageConfigStore: ImageConfigStore,
) : BaseViewModel() {

    override fun getViewModelName(): String = "OrderViewModel"

    /** The repository as the pickup point loader reads it. */
    val orderRepository: NotificationRepo
        get() = repository

    /** Page load measurement events of the list (the fragment's performance tracker). */
    val loadingState: MutableLiveData<PageLoadMeasurementState> = MutableLiveData()

    /** Tracker events of the tab, sent by the fragment (OrderListTracker); the screens post under several names. */
    val trackerEvent: MutableLiveData<OrderTrackerEvent> = MutableLiveData()
    val trackEvent: MutableLiveData<OrderTrackerEvent> get() = trackerEvent
    val trackingEvents: MutableLiveData<OrderTrackerEvent> get() = trackerEvent
    val searchClickEvent: MutableLiveData<OrderTrackerEvent> get() = trackerEvent
    val showScreenState: MutableLiveData<OrderTrackerEvent> get() = trackerEvent

    /** Order counts for the tab badge. */
    val orderCount: MutableStateFlow<Int> = MutableStateFlow(0)

    /** Shown packages; a LOAD_MORE response appends to them. */
    val orderPackages: MutableStateFlow<List<OrderExternalPackageUiModel>?> = MutableStateFlow(null)
    var totalItems: Int = 0

    @JvmField
    var currentPage: Int = 0
    var firstSuccessLoad: Boolean = false

    val isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val searchKeyword: MutableStateFlow<String> = MutableStateFlow("")

    /** The status tab and the status filter within it. */
    val selectedTab: MutableStateFlow<CodeFilter?> = MutableStateFlow(null)
    @JvmField
    val filterState: MutableStateFlow<CodeFilter?> = MutableStateFlow(null)

    val orderSort: MutableStateFlow<SortOption> = MutableStateFlow(SortOption.NEAREST_RESPONSE)
    val selectedCategory: MutableStateFlow<SortOption> get() = orderSort

    private val logisticOptionsState = MutableStateFlow<List<OrderExternalLogisticFilterUiModel>>(emptyList())
    val logisticOptions: StateFlow<List<OrderExternalLogisticFilterUiModel>> get() = logisticOptionsState

    /** Logistic options of the filter sheet, as the logistic filter callback publishes them. */
    @JvmField
    val logisticFilters: MutableLiveData<List<OrderExternalLogisticFilterUiModel>> =
        object : MutableLiveData<List<OrderExternalLogisticFilterUiModel>>() {
            override fun setValue(value: List<OrderExternalLogisticFilterUiModel>?) {
                super.setValue(value)
                logisticOptionsState.value = value.orEmpty()
            }
        }

    /** Applied filters: logistic option (channel), date range (period) and package status (type). */
    val logisticFilter: MutableStateFlow<OrderExternalLogisticFilterUiModel?> = MutableStateFlow(null)
    val channelFlow: MutableStateFlow<OrderExternalLogisticFilterUiModel?> get() = logisticFilter
    val dateRange: MutableStateFlow<DateRange?> = MutableStateFlow(null)
    @JvmField
    val appliedDateRange: MutableStateFlow<DateRange?> = dateRange
    val periodFilter: MutableStateFlow<DateRange?> get() = dateRange
    val packageStatus: MutableStateFlow<String?> = MutableStateFlow(null)
    val typeFilter: MutableStateFlow<String?> get() = packageStatus

    @JvmField
    val startDate: MutableStateFlow<LocalDate?> = MutableStateFlow(null)
    @JvmField
    val endDate: MutableStateFlow<LocalDate?> = MutableStateFlow(null)

    /** Date range kept per status tab index. */
    @JvmField
    val dateRanges: LinkedHashMap<Int, DateRange> = LinkedHashMap()
    val pageIndex: LinkedHashMap<Int, DateRange> get() = dateRanges

    /** Pickup points of the seller and the working copy the filter sheet edits. */
    var pickupPoints: List<OrderPickUpPointUiModel> = emptyList()
    val pickUpPoints: List<OrderPickUpPointUiModel> get() = pickupPoints
    var pickupPointSelection: MutableList<OrderPickUpPointUiModel> = mutableListOf()
    val filteredPickupPoints: MutableList<OrderPickUpPointUiModel> get() = pickupPointSelection
    val pickupPointOptions: MutableList<OrderPickUpPointUiModel> get() = pickupPointSelection

    /** Codes of the checked pickup points. */
    val selectedStatuses: MutableList<String> = mutableListOf()

    /** Onboarding keys of the tab, and the first one not shown yet. */
    val cachedOrders: MutableList<String> = mutableListOf()
    val unhandledKeyFlow: MutableSharedFlow<String> = MutableSharedFlow()

    val storeName: String?
        get() = sessionPreferences.storeName
    val referenceTime: Long
        get() = System.currentTimeMillis()

    private var loadedTab: Int = -1

    fun setRefreshing(refreshing: Boolean) {
        isRefreshing.value = refreshing
    }

    /** The date filter is offered on the status tabs that keep a date range. */
    fun shouldShowDateFilter(tabPosition: Int): Boolean = tabPosition == 0 || tabPosition == 3

    fun selectOrderTab(tab: CodeFilter?, filter: CodeFilter?) {
        selectedTab.value = tab
        filterState.value = filter
        applyFilters()
    }

    fun updateSelection(tab: CodeFilter?, filter: CodeFilter?) = selectOrderTab(tab, filter)

    /** Tracks the opening of a status tab's list once per tab. */
    fun isPageLoaded(tabIndex: Int) {
        if (tabIndex == loadedTab) return
        loadedTab = tabIndex
        trackerEvent.value = OrderTrackerEvent("TRACK_OPEN_SCREEN_ORDER_LIST")
    }

    fun getShimmerLoading() {
        currentPage = 0
        loadOrderList(ErrorDisplayMode.SHIMMER)
    }

    fun refresh() = getShimmerLoading()

    fun applyFilters() = getShimmerLoading()

    /** Emits the first onboarding key of the tab not shown yet. */
    suspend fun showNextOnboarding() {
        val key = cachedOrders.firstOrNull { !orderTabRepository.isShown(it) } ?: return
        unhandledKeyFlow.emit(key)
    }

    /** Loads the counts and one page of packages with the current filters. */
    fun loadOrderList(mode: ErrorDisplayMode) {
        val api = repository.database as OrderExternalApi
        val sort = orderSort.value
        val range = dateRange.value
        val request = OrderListFilterRequest(
            orderBy = sort.field,
            sortBy = sort.direction,
            status = (filterState.value ?: selectedTab.value)?.joinCodes(),
            page = currentPage,
            size = PAGE_SIZE,
            keyword = searchKeyword.value.ifEmpty { null },
            startDate = range?.startDate?.toString(),
            endDate = range?.endDate?.toString(),
            logistic = logisticFilter.value?.logisticProductCode,
            packageCreated = packageStatus.value?.let { it == "PACKAGE_CREATED" } ?: filterState.value?.matchState(),
            pickupPointCodeList = selectedStatuses.toList().ifEmpty { null },
        )
        loadingState.value = PageLoadMeasurementStart(AnalyticsPlatform.API)
        val responses = Observable.zip(
            api.countOrderItems(false, request),
            api.filterOrderPackages(request),
        ) { count, list -> Pair(count.body(), list.body()) }
        val callback = UiCallbackLambda(12, this, mode)
        addDisposable(
            responses.withLoading(this, mode)
                .subscribe({ callback.invoke(it) }, { showError(it) })
        )
    }

    companion object {
        const val PAGE_SIZE = 20

        @JvmStatic
        fun applyFilters(viewModel: OrderViewModel) = viewModel.applyFilters()
    }
}
