/*
 * ViewModel for picking the products of a voucher promo. loadProducts asks the promo API for one
 * page of item summaries for the currently selected SKUs, shows a dialog while loading, and hands
 * the result to PromoItemObserver. mapPromoResponse merges pages into promoItems and emits the
 * list on eventChannel. requestChannel carries reload requests, such as the one
 * ProductPromoCallback sends after clearing the selection, and loadSelectedProducts writes the
 * selection back to the voucher.
 */
package app.promo.product

import app.di.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.LoadingType
import com.midarix.blibli.mta.lib.model.request.promo.MerchantVoucherCreateOrUpdateRequest
import com.midarix.blibli.mta.lib.model.request.promo.PromoItemRequest
import io.reactivex.Observable
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import analytics.ConfigRepository as PromoDataSource
import app.telemetry.EnvironmentSettingsRepository as ImageUrlMapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import app.promo.voucher.VoucherFormViewModel as ProductPromoRepository
import api.PromoApi as PromoService

class AddEditProductPromoItemViewModel(
    val productPromoRepository: ProductPromoRepository,
    val promoApi: PromoDataSource,
    val analytics: AnalyticsTracker,
    val imageUrlMapper: ImageUrlMapper,
) : AddProductPromoViewModel(productPromoRepository, promoApi, imageUrlMapper) {

    /**
     * With replay 1, a collector that subscribes late still receives the latest list.
     */
    val eventChannel = MutableSharedFlow<List<ProductPromoItemUiModel>>(replay = 1)
    val eventFlowWrapper = eventChannel.asSharedFlow()

    /**
     * Holds the list last emitted by mapPromoResponse, so the next page can be appended to it.
     */
    var promoItems: List<ProductPromoItemUiModel> = emptyList()

    /**
     * This is a rendezvous channel: send suspends until a collector of requestFlow takes the
     * value, and each value reaches only one collector.
     */
    val requestChannel = Channel<Boolean>()

    val requestFlow = requestChannel.receiveAsFlow()

    override fun getViewModelName(): String =
        "com.midarix.blibli.mta.promotion.viewmodel.product.AddEditProductPromoItemViewModel"

    override fun observeProducts(): StateFlow<Int> {
        val productPromoRepository = productPromoRepository
        val items = productPromoRepository.observeItems()
        // Starts eagerly in viewModelScope and reports 0 until the repository's item list produces
        // its first value.
        return items.map { it.size }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    }

    override fun loadProducts() {
        val request = PromoItemRequest(
            productSkus = productPromoRepository.observeSelected().value.toList(),
        )
        // pageIndex is sent as the page number and the page size is fixed at 10. The SKU list is a
        // snapshot of the selection at call time.
        val i = pageIndex
        val promoApi = promoApi
        val target = promoApi.source as PromoService
        val single = target.listPromoItemSummary(i, 10, request)
        val p = LoadingType.DIALOG
        val subscribeWith = AppUtils2.withLoading(single, this, p).subscribeWith(PromoItemObserver(this))
        val observer = subscribeWith as PromoItemObserver
        addDisposable(observer)
    }

    /**
     * Saves the picked products to the voucher that the form edits (the form's request, with the
     * picked SKUs as its itemSkus) through the promo API; true once the update is accepted.
     */
    fun loadSelectedProducts(): Observable<Boolean> {
        val request = (productPromoRepository.getRequest() as MerchantVoucherCreateOrUpdateRequest)
            .copy(itemSkus = productPromoRepository.observeSelected().value.toList())
        return (promoApi.source as PromoService).updateMerchantVoucher(request).map { it.isSuccessful }
    }
}
