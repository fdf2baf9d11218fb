// Stays out of the build: the member of app.promo.presenter.PromoProductDetailPresenter that nothing calls
// (checkPromoVisibility), moved here unchanged with the import only
// it used. It is the only builder of PromoActionCallback (kind 1), whose branch calls
// PromoProductDetailFragment.showInterruptedPromos, declared nowhere.
package app.promo.presenter

import api.PromoApi
import app.util4.withViewProgress
import com.midarix.blibli.mta.lib.model.request.promo.PromoVisibilityRequest
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel

internal abstract class PromoProductDetailPresenterUnbuilt(presenter: PromoProductDetailPresenter) {

    fun checkPromoVisibility(productPromoItemUiModel: ProductPromoItemUiModel){
        val promoTypes = mutableListOf<String>()

        // A null flag counts as false, so the promo type is added only when the flag is explicitly
        // true.
        if (productPromoItemUiModel.promoBundling == true) {
            promoTypes.add("PROMO_BUNDLING")
        }
        if (productPromoItemUiModel.merchantPromoDiscount == true) {
            promoTypes.add("PROMO_DISCOUNT")
        }
        if (productPromoItemUiModel.campaign) {
            promoTypes.add("CAMPAIGN")
        }

        val promoVisibilityRequest = PromoVisibilityRequest(
            itemSku = productPromoItemUiModel.itemSku,
            statusSet = promoTypes,
            itemPickupPointId = productPromoItemUiModel.itemPickupPointId,
        )
        val single = (productRepository.source as PromoApi).getPromoVisibility(promoVisibilityRequest)
        // The final argument 1 is passed through to PromoActionCallback unchanged.
        addDisposable2(single.withViewProgress(view, loadingHandler(view)).subscribeWith(PromoActionCallback(this, view, 1)))
    }
}
