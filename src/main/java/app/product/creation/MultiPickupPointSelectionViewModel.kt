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
import com.midarix.blibli.mta.product.model.MultiPickupPointFlagUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel

class MultiPickupPointSelectionViewModel(
    private val pickupApi: PickupPointDelegate,
    private val storeSession: SessionPreferences,
    private val productRepository: ProductEditRepository) : BaseViewModel() {

    private var selectedPickupPoints = emptyList<PickupPointUiModel>()
    var keyword = ""
    var items = arrayListOf<PickupPointUiModel>()
    var selectedPoints = arrayListOf<PickupPointUiModel>()
    @JvmField var pageSize = 0
    var page = 0
    var pickupFlags: MultiPickupPointFlagUiModel? = null

    private val channel = MutableEventFlow<MultiPickupPointSelectionState>()
    val flow = channel.asSharedFlow()

    override fun viewModelName(): String =
        "com.midarix.blibli.mta.product.viewmodel.MultiPickupPointSelectionViewModel"

    fun fetchPickupPoints(useSellerConfig: Boolean) {
        // With no flags loaded, a default flag model is used so the request can still be built.
        val flag = pickupFlags.orDefault { MultiPickupPointFlagUiModel() }
        // Shipping counts as on unless the seller's own configuration is requested, so only that
        // call can narrow results by the shipping flag.
        val isShippingActivated = if (useSellerConfig) flag.isShippingActive else true
        val isCncActivated = flag.isCncActive
        val isFbbActivated = flag.isFbbActive
        // Maps the three flags to the request's cnc/fbb filters, where null leaves that filter
        // unset; shipping plus cnc only excludes fbb points, while fbb alone excludes cnc points.
        val (cnc, fbb) = when {
            //by default not set
            isShippingActivated && isCncActivated && isFbbActivated -> null to null
            isCncActivated && isFbbActivated -> true to true
            isCncActivated && isShippingActivated -> null to false
            isFbbActivated && isShippingActivated -> null to null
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
                .subscribeWith(MultiPickupPointSelectionObserver(this))
        addDisposable(observer)

    }



}
