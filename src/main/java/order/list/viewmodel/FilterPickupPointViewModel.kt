/*
 * Fetches pickup points one page at a time for a filter screen and tracks how many the user has
 * selected, using one of two backends chosen by isCnc. loadPickupPoints starts from an empty list
 * on page 0, or from a copy of pickupPointsState on later pages. It sends the request, passes the
 * mapped response and that list to the success handler, and hands the subscription to
 * addDisposable. It then publishes a loading label for the chosen mode through loadingTypeFlow. It
 * only reads currentPageIndex, so the page fetched is whatever was set before the call.
 */
package order.list.viewmodel

import androidx.lifecycle.MutableLiveData
import app.actions.DispatchLambda2
import app.dispatch3.FunctionAdapter
import app.notification.receiver.CallbackAdapter
import app.shimmer2.LoadingState
import app.product.creation.ResponseMapper
import app.ui.pickup.PickupViewModelAction
import app.util4.withLoading
import analytics.AppPreferences
import api.AlteZaApi
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.cnc.PickupPointRequest
import kotlinx.coroutines.flow.MutableStateFlow
import order.pickup.PickupDependencies

class FilterPickupPointViewModel(
    private val preferences: AppPreferences,
    private val getOrderPickupPointsUseCase: PickupDependencies,
) : BaseViewModel() {

    /**
     * Points loaded so far; requests for later pages copy this list as the base to build on.
     */
    val pickupPointsState = MutableStateFlow<ArrayList<Any>>(arrayListOf())
    /**
     * Its size is what isAccessThresholdReached compares to the limit.
     */
    val selectedPickupPointsState = MutableStateFlow<ArrayList<Any>>(arrayListOf())
    private val loadingTypeState = MutableLiveData(LoadingState("shimmerLoading"))

    /**
     * Returns the same mutable instance, so outside code can set it too.
     */
    val loadingTypeFlow: MutableLiveData<LoadingState>
        get() = loadingTypeState

    var currentPageIndex = 0
    var lastRequestedPage = 0

    /** How many pickup points the search holds in all (the paging callback, DispatchLambda2 kind 22, sets it). */
    var totalRecords = 0

    /** The list's end state after each page: EmptyState after an empty page, else ShownState(totalRecords). */
    val loadMoreState = MutableLiveData<Any>()

    fun loadPickupPoints(
        searchKeyword: String = "",
        loadingType: ErrorDisplayMode = ErrorDisplayMode.SHIMMER,
        isCnc: Boolean
    ) {
        // A copy is taken so that changes to the accumulated list don't touch the list the
        // StateFlow currently holds.
        val accumulatedList = if (currentPageIndex == 0) arrayListOf() else ArrayList(pickupPointsState.value)
        val pageToLoad = currentPageIndex
        val pageSize = 10
        val request = PickupPointRequest(listOf(getOrderPickupPointsUseCase.client.businessPartnerCode.orEmpty()), searchKeyword)

        // The store value is cast to AlteZaApi, so any other type stored there throws
        // ClassCastException.
        val observable = if (isCnc) {
            (getOrderPickupPointsUseCase.store.value as AlteZaApi).getPickupPoints(pageToLoad, pageSize, request)
        } else {
            getOrderPickupPointsUseCase.settings.orderService.getPickupPointDetails(pageToLoad, pageSize, request)
        }

        val disposable = observable.map(FunctionAdapter(ResponseMapper(20), 7))
            .withLoading(this, loadingType)
            .subscribe(
                CallbackAdapter(DispatchLambda2(22, accumulatedList, this), 24),
                CallbackAdapter(PickupViewModelAction(this, 3), 25),
            )
        addDisposable(disposable)
        // setValue needs the main thread, so callers must be on it. Any mode other than the four
        // listed maps to noLoading.
        loadingTypeState.setValue(
            LoadingState(
                when (loadingType) {
                    ErrorDisplayMode.SHIMMER -> "shimmerLoading"
                    ErrorDisplayMode.LOADING_MODAL -> "loadingDialog"
                    ErrorDisplayMode.SWIPE_REFRESH -> "swipeRefresh"
                    ErrorDisplayMode.LOAD_MORE -> "loadMore"
                    else -> "noLoading"
                },
            ),
        )
    }

    override val logTag: String get() {
        return "com.midarix.blibli.mta.order.list.viewmodel.FilterPickupPointViewModel"
    }

    /**
     * Uses >=, so with the default 100 the hundredth selection already returns true. The default
     * 100 applies only when the key is absent.
     */
    fun isAccessThresholdReached(isCnc: Boolean): Boolean {
        return if (isCnc) {
            selectedPickupPointsState.value.size >= preferences.prefs.getInt("alteZaPickupPointAccessThreshold", 100)
        } else {
            selectedPickupPointsState.value.size >= preferences.prefs.getInt("regularOrderpickupPointAccessThreshold", 100)
        }
    }
}
