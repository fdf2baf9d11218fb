/*
 * Fetches the detail of the promo whose id arrives as the "promoId" intent extra and passes the
 * response to VoucherResponseCallback.
 */
package app.promo.presenter

import analytics.ConfigRepository
import api.PromoApi
import app.promo.view.CreateDiscountPresenter
import app.rx.withProgress
import app.telemetry.EnvironmentSettingsRepository
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import baseview.PageLifecycleListener
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountEditActivity

class CreateDiscountEditPresenter(
  val repository: ConfigRepository,
  val view: CreateDiscountPresenter,
  val tracker: EnvironmentSettingsRepository
) : BasePresenter(), PageLifecycleListener {

  override fun getLogTag(): String {
    return "com.midarix.blibli.mta.root.module.promotion.presenter.impl.discount.CreateDiscountEditPreesenterImpl"
  }

  fun loadPromo() {
    // The view is cast to CreateDiscountEditActivity only to reach its intent. Without the extra,
    // the method returns and nothing is requested.
    val promoId = (view as CreateDiscountEditActivity).intent.getStringExtra("promoId") ?: return
    // Page 0 is requested with Int.MAX_VALUE as the size, and the last argument is false.
    addDisposable2(
      (repository.source as PromoApi).getPromoDetail(
        promoId,
        0, Int.MAX_VALUE, false
      ).withProgress(view, loadingHandler(view))
        .subscribeWith(VoucherResponseCallback(this, view, 0))
    )
  }
}
