package order.list.viewmodel

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.order.list.model.OrderTimestampUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import order.pickup.PickupProvider
import order.pickup.PickupSettingsHolder
import order.pickup.PickupSource
import app.util4.intOrZero
import analytics.AppTutorialStore
import app.tutorial.OrderCoachMarkTarget
import com.midarix.blibli.mta.lib.model.request.order.OrderListFilterRequest
import kotlinx.coroutines.rx2.awaitFirst
import api.AlteZaApi
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.order.cnc.OrderCnCSummaryRequest
import com.midarix.blibli.mta.lib.model.response.order.OrderCNCSummaryListResponse
import io.reactivex.disposables.Disposable

class CentralizedOrderViewModel @JvmOverloads constructor(
    private val getCentralizedOrderCountUseCase: PickupSettingsHolder,
    private val getOrderFilterTimestampUseCase: PickupSource,
    private val getOrderSystemParameterThresholdUseCase: PickupProvider,
    private val appTutorialRepository: AppTutorialStore? = null,
):
    BaseViewModel() {
    val orderListState: MutableStateFlow<Map<Int, Int>> = MutableStateFlow(emptyMap())
    val orderList: StateFlow<Map<Int, Int>> = orderListState.asStateFlow()

    val orderTimestampState = MutableStateFlow(OrderTimestampUiModel())
    val orderTimestamp = orderTimestampState.asStateFlow()

    private val orderCountState = MutableStateFlow(0)
    val orderCount = orderCountState.asStateFlow()

    val hasPrimaryCount = MutableStateFlow(false)
    val hasSecondaryCount = MutableStateFlow(false)

    private var isFirstLoad = true

    /** The counts per order-list key that [loadCentralizedOrderCounts] emits, as the order list reads them. */
    val orderCounts: StateFlow<Map<Int, Int>> get() = orderList

    /** The order-list coach marks run at most once per view model. */
    var shouldShowTutorial = true

    /** Records the tutorial that a finished coach mark step completes. */
    fun onCoachMarkFinished(anchor: Any) {
        val tutorialName = when (anchor) {
            OrderCoachMarkTarget.COMMON_ORDER_ENTRY_POINT -> "commonOrderEntryPointTutorial"
            OrderCoachMarkTarget.PICKUP_POINT_FILTER -> "orderPickupPointFilterTutorial"
            OrderCoachMarkTarget.STATUS_TAB -> "alteZaListTutorial"
            else -> return
        }
        appTutorialRepository?.markShown(tutorialName)
    }

    /** Fetches the order item counts again: the pickup count first, the all-orders count under key 1. */
    suspend fun refreshOrderCounts(isShowFilterA: Boolean = true, isShowFilterB: Boolean = true) {
        val counts = getOrderFilterTimestampUseCase.source
            .countOrderItems(false, OrderListFilterRequest()).awaitFirst().body()?.value ?: return
        loadCentralizedOrderCounts(Pair(counts.puCount ?: 0, mapOf(1 to (counts.semuaCount ?: 0))), isShowFilterA, isShowFilterB)
    }



    /** The click-and-collect packages that the compose order list shows: the pages of [loadPackages] asked so far. */
    val packages = MutableStateFlow<List<OrderCNCSummaryListResponse>>(emptyList())

    /** The answer's total of packages for the shown status and keyword. */
    val packagesTotal = MutableStateFlow(0L)

    /** The page of packages being asked for, null while none is. */
    val packagesLoadingPage = MutableStateFlow<Int?>(null)

    private var packagesRequest = OrderCnCSummaryRequest()
    private var packagesPage = 0
    private var packagesLoad: Disposable? = null

    /**
     * Requests the first page of click-and-collect packages with order item [status] (every status when blank) that match
     * [keyword] (the search dialog's, every package when blank); a page still loading for the previous filter is dropped.
     */
    fun loadPackages(status: String, keyword: String) {
        packagesRequest = OrderCnCSummaryRequest(orderItemStatus = if (status.isBlank()) null else listOf(status),
            keyword = keyword.ifEmpty { null })
        packagesLoad?.dispose()
        loadPackagesPage(0)
    }

    /** Requests the page after the shown ones with the same filter (the list's end was reached), appended to [packages]. */
    fun loadMorePackages() {
        if (packagesLoadingPage.value == null) loadPackagesPage(packagesPage + 1)
    }

    private fun loadPackagesPage(page: Int) {
        packagesLoadingPage.value = page
        addDisposable(
            (getCentralizedOrderCountUseCase.store.value as AlteZaApi).getSummaryPackages(false, page, 10, packagesRequest)
                .withLoading(this, ErrorDisplayMode.SHIMMER)
                .doFinally { packagesLoadingPage.value = null }
                .subscribe({ response ->
                    packagesPage = page
                    val body = response.body()
                    packages.value = (if (page == 0) emptyList() else packages.value) + body?.content.orEmpty()
                    packagesTotal.value = (body?.metaData?.totalItems ?: 0).toLong()
                }, { showError(it) })
                .also { packagesLoad = it }
        )
    }

    override val logTag: String get() =
        "com.midarix.blibli.mta.order.list.viewmodel.CentralizedOrderViewModel"

    suspend fun updateOrderCounts(
        orderCounts: Pair<Int, Map<Int, Int>>,
        isShowFilterA: Boolean,
        isShowFilterB: Boolean
    ) {
        // Key 1 of the map holds the filter B count; a missing key counts as 0.
        val filterBCount = orderCounts.second[1].intOrZero()
        // With neither filter shown no case matches, so orderCount keeps its previous value.
        when {
            // Both filters shown: the primary count plus the key-1 count, e.g. 3 + 2 gives 5.
            isShowFilterA && isShowFilterB -> orderCountState.emit(orderCounts.first.toInt() + filterBCount)
            isShowFilterA -> orderCountState.emit(orderCounts.first)
            isShowFilterB -> orderCountState.emit(filterBCount)
        }

        // These flags are emitted whatever the filters, so they track the raw counts.
        hasPrimaryCount.emit(orderCounts.first.toInt() > 0)
        hasSecondaryCount.emit(filterBCount > 0)
    }
}
