package promo

import androidx.lifecycle.MutableLiveData
import app.promo.PromoRepository
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.promo.PromoVisibilitySummaryRequest
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListUiModel

/**
 * The view model of a product's promo sheets (ProductPromoBottomSheet and its ongoing-and-upcoming
 * tabs): the product's promos at its pickup points, split into the ongoing ones and the rest (the
 * upcoming ones), by each promo's ongoing flag (now between its start and end).
 */
class ProductPromoSheetViewModel(val promoRepo: PromoRepository) : BaseViewModel() {

    val ongoingPromos = MutableLiveData<List<ProductPromoListUiModel>>()
    val finishedPromos = MutableLiveData<List<ProductPromoListUiModel>>()

    override fun getViewModelName(): String = "promo.ProductPromoSheetViewModel"

    /**
     * Loads the promo summaries of [request]'s item at every code of [pickUpPointCodes] (the
     * repository merges them, each promo once) and posts both lists; a full refresh shows the
     * shimmer while it loads. A failure posts its message on errorLiveEvent and leaves the lists.
     */
    fun getPromoVisibilitySummary(shouldRefresh: Boolean, request: PromoVisibilitySummaryRequest, pickUpPointCodes: List<String>) {
        val loadingType = if (shouldRefresh) ErrorDisplayMode.SHIMMER else ErrorDisplayMode.NONE
        @Suppress("UNCHECKED_CAST")
        addDisposable(
            (promoRepo.fetchVisibilitySummaries(pickUpPointCodes, request) as io.reactivex.Observable<Any>)
                .withLoading(this, loadingType)
                .subscribe(
                    { result ->
                        val promos = (result as List<*>).filterIsInstance<ProductPromoListUiModel>()
                        ongoingPromos.value = promos.filter { it.ongoing }
                        finishedPromos.value = promos.filterNot { it.ongoing }
                    },
                    { error -> errorLiveEvent.value = error.message }
                )
        )
    }
}
