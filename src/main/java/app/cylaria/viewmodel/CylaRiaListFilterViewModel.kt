/*
 * Holds the state for filtering the seller chat list by pickup point. fetchPickupPoints asks the
 * repository for one page, and PickupListResponseCallback receives the response. A mapped page
 * (see PickupPointResponseMapperCoroutine) lands in pickupPointList, and combinedPickupPoints
 * republishes it through PickupPointListFlow. applyFilterState copies a chosen filter into
 * selectedPickupPointCodes, hasMoreFlow and chatListState, and the selection decides which loaded
 * points are marked selected. pageIndex and shownCount are plain fields that are read when a page
 * is requested and mapped, so they must be set before fetchPickupPoints is called.
 */
package app.cylaria.viewmodel

import kotlinx.coroutines.flow.SharingStarted
import app.product3.ProductActionLambda
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.request.cylaria.FilterPickupPointRequest
import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiModel
import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiState
import analytics.CylaRiaRepository as SellerChatRepository
import app.util4.orDefault
import app.product.defaults.DefaultValueFactory
import app.util4.safeLaunch
import app.util.AppUtils.withRetry
import cylaria.filter.CylaRiaListFilterUiState as CylaRiaFilterUiState
import flows.PickupPointListFlow
import app.order2.DispatchHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import app.cylaria.TagLogger
import app.promotion.ui.PromoSupplierFunction

/**
 * ViewModel responsible for managing seller chat list filtering logic.
 *
 * This ViewModel interacts with SellerChatRepository to fetch available pickup points,
 * manages the selected filter state, and pagination.
 */
class CylaRiaListFilterViewModel(
    private val repository: SellerChatRepository
) : BaseViewModel() {

    /**
     * Raw list of loaded pickup points. Page 0 replaces it, and each later page is written as the
     * previous combined list plus the new items.
     */
    val pickupPointList: MutableStateFlow<ArrayList<FilterPickupPointUiModel>> =
            MutableStateFlow(ArrayList<FilterPickupPointUiModel>())
    /**
     * Shared eagerly in viewModelScope, so its value stays current even with no collector. The
     * mapper reads that value when it appends a page, and it is empty before the first emission.
     */
    val combinedPickupPoints: StateFlow<List<FilterPickupPointUiModel>> =
            PickupPointListFlow(5, this.pickupPointList, this).stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                emptyList()
            )
    val chatListState = MutableStateFlow<CylaRiaFilterUiState>(CylaRiaFilterUiState())
    val chatListStateFlow: StateFlow<CylaRiaFilterUiState>
            = this.chatListState.asStateFlow()


    val filterStateLazy: Lazy<MutableStateFlow<FilterPickupPointUiState>> = lazy { TagLogger(28)() as MutableStateFlow<FilterPickupPointUiState> }
    var filterRequest = FilterPickupPointRequest("")
    val filterStateFlow = lazy(PromoSupplierFunction(this, 20))

    val loadingFlow = MutableStateFlow<Boolean>(true)
    val loadingStateFlow: StateFlow<Boolean> = this.loadingFlow.asStateFlow()

    val hasMoreFlow = MutableStateFlow<Boolean>(false)
    val hasMoreStateFlow: StateFlow<Boolean> = this.hasMoreFlow.asStateFlow()

    private val refreshingFlow = MutableStateFlow<Boolean>(false)
    val refreshingStateFlow: StateFlow<Boolean> = this.refreshingFlow.asStateFlow()

    /**
     * The page that fetchPickupPoints requests next. The mapper replaces the list only when this
     * is 0 and appends otherwise.
     */
    var pageIndex = 0
    var shownCount = 0

    /**
     * Codes of the chosen pickup points, kept in insertion order. A mapped point is marked
     * selected when its code is in this set.
     */
    val selectedPickupPointCodes = LinkedHashSet<String>()
    /**
     * Starts collecting as soon as the view model is built, and is kept so that disposeAll can
     * cancel it.
     */
    private var collectJob: Job? = viewModelScope.safeLaunch {
        this@CylaRiaListFilterViewModel.collectPickupSources()
    }

    override fun getViewModelTag(): String {
        return "com.midarix.blibli.mta.cylaria.viewmodel.CylaRiaListFilterViewModel"
    }

    /**
     * Cancels the collecting job before clearing.
     */
    override fun disposeAll() {
        // The job is cancelled before super.disposeAll runs, and the field is cleared so it is not
        // cancelled twice.
        this.collectJob?.cancel()
        this.collectJob = null
        super.disposeAll()
    }

    fun updateUiState(newState: FilterPickupPointUiState) {
        viewModelScope.safeLaunch {
            ShowFilterStateCoroutine(this@CylaRiaListFilterViewModel,newState).invoke()
        }
    }

    /**
     * Replaces the selection rather than merging it: the set is cleared first, so no code from an
     * earlier filter survives.
     */
    suspend fun applyFilterState(filterUiState: CylaRiaFilterUiState) {
        this.selectedPickupPointCodes.clear()
        this.selectedPickupPointCodes.addAll(filterUiState.currentFilterUiModel.selectedPickupPointCodes)
        // A null noLocationSelected takes the factory default.
        this.hasMoreFlow.emit(orDefault(filterUiState.currentFilterUiModel.noLocationSelected, DefaultValueFactory(8)) as Boolean)
        this.chatListState.emit(filterUiState)
    }

    fun fetchPickupPoints(request: FilterPickupPointRequest, label: String) {
        // Asks for the page at the current pageIndex, 10 items at a time.
        val single = repository
            .getFilterPickupPoints(request,
                this.pageIndex,
                10)
        val onSubscribe = ProductActionLambda(3, this, label)
        // The retried request runs the onSubscribe action when it is subscribed, and
        // PickupListResponseCallback receives the result. The returned observer is handed to
        // addDisposable.
        val flowable = withRetry(single,this).doOnSubscribe(DispatchHandler(onSubscribe, 20)).subscribeWith(PickupListResponseCallback(this))
        addDisposable(flowable)
    }

    companion object {
        @JvmStatic
        fun isFilterCleared(viewModel: CylaRiaListFilterViewModel): Boolean {
            // The filter counts as cleared when no pickup point is chosen and hasMoreFlow is
            // false; applyFilterState fills hasMoreFlow from noLocationSelected.
            return viewModel.selectedPickupPointCodes.toSet().isEmpty()
                    && !viewModel.hasMoreFlow.value
        }
    }
}
