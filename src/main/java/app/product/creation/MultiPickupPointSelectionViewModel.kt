package app.product.creation

import app.util4.orDefault
import analytics.SessionPreferences
import kotlinx.coroutines.flow.MutableSharedFlow as MutableEventFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.productedit.PickupPointConfigService as PickupPointDelegate
import app.product.creation.PartnersListResponseHandler as MultiPickupPointSelectionObserver
import app.product.edit2.ProductEditRepository
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.product.ProductFetchPickupPointRequest
import com.midarix.blibli.mta.product.model.FilterPickupPointEnum
import com.midarix.blibli.mta.product.model.FilterPickupPointMppUiModel
import com.midarix.blibli.mta.product.model.MultiPickupPointFlagUiModel
import com.midarix.blibli.mta.product.model.MultiPickupPointSelectionUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.lib.model.response.product.ProductFetchPickupPointResponse
import app.product.mapper.toPickupPointUiModels

class MultiPickupPointSelectionViewModel(
    private val pickupApi: PickupPointDelegate,
    private val storeSession: SessionPreferences,
    private val productRepository: ProductEditRepository) : BaseViewModel() {

    private var selectedPickupPoints = emptyList<PickupPointUiModel>()
    var keyword = ""
    var items = arrayListOf<MultiPickupPointSelectionUiModel>()
    var selectedPoints = arrayListOf<PickupPointUiModel>()
    @JvmField var pageSize = 0
    var page = 0
    var pickupFlags: MultiPickupPointFlagUiModel? = null

    /** The points the screen was opened with (its extras); a point of these left unselected asks for confirmation. */
    var state: List<PickupPointUiModel>
        get() = selectedPickupPoints
        set(value) { selectedPickupPoints = value }

    /** The pickup point type filters (shipping, click and collect, fbb); the active ones narrow the next fetch. */
    var filters: List<FilterPickupPointMppUiModel> = emptyList()

    /** The number of rows loaded so far. */
    val itemCount: Int get() = items.size

    /** The number of pages the total item count (pageSize, from the response's metadata) fills at the request's page size. */
    val maxPages: Int
        get() = (pageSize + ProductFetchPickupPointRequest.DEFAULT_SIZE - 1) / ProductFetchPickupPointRequest.DEFAULT_SIZE

    /** Error messages of a failed fetch, for the screen's error dialog. */
    val errorMessagePublisher = MutableEventFlow<String>(extraBufferCapacity = 1)

    private val channel = MutableEventFlow<MultiPickupPointSelectionState>()
    val flow = channel.asSharedFlow()

    override fun viewModelName(): String =
        "com.midarix.blibli.mta.product.viewmodel.MultiPickupPointSelectionViewModel"

    /** Selects every loaded point (the select-all checkbox). */
    fun selectAllPoints() {
        for (item in items) {
            item.isSelected = true
        }
        selectedPoints.clear()
        selectedPoints.addAll(items.map { it.pickupPointUiModel })
    }

    fun fetchPickupPoints(useSellerConfig: Boolean = false, isSearching: Boolean = false) {
        // A new search starts again from the first page with no old results.
        if (isSearching) {
            page = 0
            items.clear()
        }
        // With no flags loaded, a default flag model is used so the request can still be built.
        val flag = pickupFlags.orDefault { MultiPickupPointFlagUiModel() }
        // Shipping counts as on unless the seller's own configuration is requested, so only that
        // call can narrow results by the shipping flag.
        var isShippingActivated = if (useSellerConfig) flag.isShippingActive else true
        var isCncActivated = flag.isCncActive
        var isFbbActivated = flag.isFbbActive
        // Type filters the seller switched on take the place of the flags.
        val activeFilters = filters.filter { it.active == true }.map { it.constantName }
        if (activeFilters.isNotEmpty()) {
            isShippingActivated = FilterPickupPointEnum.REGULAR in activeFilters
            isCncActivated = FilterPickupPointEnum.CNC in activeFilters
            isFbbActivated = FilterPickupPointEnum.FBB in activeFilters
        }
        // Maps the three flags to the request's cnc/fbb filters, where null leaves that filter
        // unset; shipping plus cnc only excludes fbb points, while fbb alone excludes cnc points.
        val (cnc, fbb) = when {
            //by default not set
            isShippingActivated && isCncActivated && isFbbActivated -> null to null
            isCncActivated && isFbbActivated -> true to true
            isCncActivated && isShippingActivated -> null to false
            isFbbActivated && isShippingActivated -> false to null
            isFbbActivated -> false to true
            isCncActivated -> true to false
            isShippingActivated -> null to false
            else -> null to null
        }
        // Results are sorted by name ascending and filtered by the current keyword and page.
        val request = ProductFetchPickupPointRequest(
                page = page,
                bpCode = storeSession.businessPartnerCode,
                productSku = productRepository.getState().value.productInformationUiModel.productSku,
                sortDirection = "ASC",
                sortedBy = "name",
                keyword = keyword,
                cncActivated = cnc,
                fbbActivated = fbb,
            )
        // Errors are shown as a dialog; the subscription is registered so it is disposed with the
        // view model.
        val observer = pickupApi.fetchPickupPoints(request).withLoading(this, ErrorDisplayMode.DIALOG)
                .doOnError { errorMessagePublisher.tryEmit(toRestResponse(it).errorMessage.orEmpty()) }
                .subscribeWith(MultiPickupPointSelectionObserver(this))
        addDisposable(observer)

    }

    /**
     * A fetched page (PartnersListResponseHandler; MultiPickupSelectionCoroutine, declared nowhere, in the compiled form):
     * its pickup points become rows, selected when already chosen, the next fetch asks for the following page, and the
     * screen gets the new rows (flow).
     */
    suspend fun addPickupPoints(content: List<*>) {
        val points = content.filterIsInstance<ProductFetchPickupPointResponse>().toPickupPointUiModels()
        val selectedCodes = selectedPoints.map { it.pickupPointCode }
        val rows = points.map { MultiPickupPointSelectionUiModel(it, it.pickupPointCode in selectedCodes) }
        items.addAll(rows)
        page++
        channel.emit(MultiPickupPointSelectionState(rows))
    }



}
