/*
 * Decides whether to show a seller feedback survey on the discount screen. isCreate wins over
 * isListing when picking the survey key, and nothing is shown when neither is set.
 * PromoListCallback sets isListing from outside before it calls showSellerFeedback.
 */
package app.promo.presenter

import app.promo.view.DiscountView
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountActivity

class DiscountPresenter(
  val view: DiscountView
) : BasePresenter() {

  var isCreate = false
  var isListing = false

  override fun getLogTag(): String =
    "com.midarix.blibli.mta.root.module.promotion.presenter.impl.discount.DiscountPresenterImpl"

  fun setCreate(isCreate: Boolean?) {
    this.isCreate = AppUtils2.toBooleanOrFalse(isCreate)
  }

  fun showSellerFeedback() {
    val feedbackKey =
      when {
        isCreate -> "PROMO_DISCOUNT_CREATE"
        isListing -> "PROMO_DISCOUNT_LISTING"
        else -> null
      }

    if (feedbackKey != null) {
      // The survey controller lives on the activity, so the view is cast to DiscountActivity.
      val activity = view as DiscountActivity
      activity.surveyController
          .showSurveyForKey(activity, "Promo Discount List Page", feedbackKey)
    }
  }
}
