package app.promo.presenter

import app.network.observer.ApiResponseObserver
import app.promo2.PromoProductDetailFragment
import com.midarix.blibli.mta.lib.model.request.promo.PromoCreateOrUpdateRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse

/**
 * Handles the result of saving a promo. Mode 0 is a newly created promo,
 * any other mode is an update.
 */
class PromoSaveCallback(
  val presenter: PromoProductDetailPresenter,
  val request: PromoCreateOrUpdateRequest,
  view: PromoProductDetailFragment,
  private val mode: Int
) :
    ApiResponseObserver<GdnRestCommonResponse>((view)) {

  override fun onApiSuccess(
    response: GdnRestCommonResponse
  ) {
    when (mode) {
      0 -> {
        // Only creation is tracked as an analytics event; updates return to the list without one.
        presenter.moEngageUtil.trackEvent("promo_discount_successfully_created", null)
        // The promo name is passed for display and becomes an empty string when the request has
        // none.
        presenter.view.returnToDiscountList(request.promoAdjustmentName ?: "")
      }
      else -> {
        presenter.view.returnToDiscountList(request.promoAdjustmentName ?: "")
      }
    }
  }
}
