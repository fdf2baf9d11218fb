/*
 * Holds a paged, searchable pickup point list. The keyword and page number form a repository
 * request, and its result is handed to ObserveStateData. State lives in three StateFlows that are
 * exposed read-only: selected UI models, raw addresses and a loading marker. A search sets the
 * keyword, resets paging and both lists, then loads with the shimmer indicator.
 */
package directreturn.viewmodel

import androidx.lifecycle.viewModelScope
import app.util4.withRetry
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.product.PickupPointFilterRequest
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.returns.model.AddressLoadMoreUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import loading.Loadable
import app.core.PickupPointRepositoryImpl as RepoClassNameSupplier

class SelectPickupPointViewModel(val repository: RepoClassNameSupplier) : BaseViewModel() {

    // Variables
    var pageNumber: Int = 0
    /**
     * Read by PickupPointsLoader for its PageLoading marker; reset sets it back to 0.
     */
    var pageOffset: Long = 0

    // Filter request parameter
    val filterRequest by lazy { PickupPointFilterRequest() }

    /**
     * The next line reads this during construction, so the lazy delegate defers nothing.
     */
    val selectedAddresses by lazy { MutableStateFlow<List<AddressLoadMoreUiModel>>(ArrayList()) }
    val selectedAddressesState = selectedAddresses.asStateFlow()

    // Address List
    val addressList = MutableStateFlow((ArrayList<Address>()))
    val addressListState = addressList.asStateFlow()

    // Loading State
    val loadingFlow = MutableStateFlow<Loadable>(LoadingState())
    val loadingState = loadingFlow.asStateFlow()

    override val logTag: String get() = "com.midarix.blibli.mta.returns.viewmodel.SelectPickupPointViewModel"

    fun loadPickupPoints(mode: ErrorDisplayMode) {
        // Each call sends the current filterRequest and pageNumber as they stand.
        repository.getPickupPoints( filterRequest = filterRequest, pageNumber = pageNumber)
            .withRetry(this)
            .doOnSubscribe {
                showLoading(mode)
            }
            .subscribeWith(ObserveStateData(this))
            .also { addDisposable(it) }
    }

    /**
     * Shows the loading indicator that mode asks for (the work of ActionLambda kind 16): "loadMore" for the next
     * page, "shimmerLoading" for a new list, else none.
     */
    fun showLoading(mode: ErrorDisplayMode) {
        // For example, LOAD_MORE emits LoadingState("loadMore"), and any other mode, such as
        // DIALOG, emits "noLoading".
        val type = when (mode) {
            ErrorDisplayMode.LOAD_MORE -> "loadMore"
            ErrorDisplayMode.SHIMMER -> "shimmerLoading"
            else -> "noLoading"
        }
        viewModelScope.launch { loadingFlow.emit(LoadingState(type)) }
    }

    fun searchPickupPoints(keyword: String) {
        filterRequest.keyword = keyword
        // Resetting before the load makes the new keyword start at page 0 with empty lists instead
        // of appending to the previous search's results.
        reset()
        loadPickupPoints(ErrorDisplayMode.SHIMMER)
    }

    fun reset() {
        pageNumber = 0
        pageOffset = 0

        // If the list is already empty, the new empty value equals it and no update is emitted.
        selectedAddresses.value = mutableListOf()

        // A new empty list is set rather than clearing in place, so collectors of
        // addressListState are notified.
        addressList.value = ArrayList()
    }

}
