package returns.viewmodel

import app.core.PickupPointRepositoryImpl as RepoClassNameSupplier
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.product.PickupPointFilterRequest
import com.midarix.blibli.mta.returns.model.Address
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import loading.LoadingState

/**
 * Pages through pickup points; pageNumber and lastRequestTime are reset together by
 * clearAddresses.
 */
class SelectPickupPointViewModel(val repository: RepoClassNameSupplier) : BaseViewModel() {
    var pageNumber = 0
    var lastRequestTime = 0L
    val filterRequest by lazy {
        PickupPointFilterRequest()
    }
    val addressesFlow by lazy {
        MutableStateFlow<List<Any>>(ArrayList())
    }

    init {
        // The list flow is created right away instead of on first use
        addressesFlow
    }

    val addresses = MutableStateFlow<MutableList<Address>>(ArrayList())
    val addressList: StateFlow<MutableList<Address>> = addresses.asStateFlow()
    val selectionFlow = MutableStateFlow<LoadingState>(LoadingState())
    val selectionState: StateFlow<LoadingState> = selectionFlow.asStateFlow()

    /**
     * The list's loading indicator: setDisplayMode shows the one an ErrorDisplayMode asks for ("loadMore" for the
     * next page, "shimmerLoading" for a new list, else none), as the direct-return twin's showLoading does.
     */
    private val loadingState = object {
        fun setDisplayMode(mode: ErrorDisplayMode) {
            selectionFlow.value = LoadingState(
                when (mode) {
                    ErrorDisplayMode.LOAD_MORE -> "loadMore"
                    ErrorDisplayMode.SHIMMER -> "shimmerLoading"
                    else -> "noLoading"
                }
            )
        }
    }

    fun loadPickupPoints(errorDisplayMode: ErrorDisplayMode) {
        val request = filterRequest
        val page = pageNumber
        // The display mode is set only when the request is subscribed, so each load can choose how
        // errors are shown.
        val source = AppUtils2.withRetry(repository.getPickupPoints(request, page), this)
            .doOnSubscribe { loadingState.setDisplayMode(errorDisplayMode) }
            .subscribeWith(PickupPointsCallback(this))
        addDisposable(source)
    }

    fun clearAddresses() {
        pageNumber = 0
        lastRequestTime = 0L
        // The display list gets a new empty list so observers are notified.
        addressesFlow.value = ArrayList()
        // The address list gets a new empty list too, so observers are notified.
        addresses.value = ArrayList()
    }

    override val logTag: String get() {
        return "com.midarix.blibli.mta.returns.viewmodel.SelectPickupPointViewModel"
    }
}
