/*
 * Backs the discount-info page. It sends a one-time initiation analytics event and maps quota
 * option codes to quota type strings. When the page is hidden, it registers a remote config update
 * listener for "promo" if the stored promo config time is more than a day old.
 */
package app.promo.presenter

import app.di.AnalyticsTracker
import app.di.MoEngageUtil
import app.promo2.CreateDiscountInfoFragment
import app.remoteconfig3.RemoteConfigStore
import appconfig.AppConfigRepository
import app.ui.callback2.ActionDispatcher
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import baseview.PageLifecycleListener
import com.google.gson.Gson
import java.util.Calendar

class CreateDiscountPromoPresenter(
  val view: CreateDiscountInfoFragment,
  val appConfigRepository: AppConfigRepository,
  val moEngageUtil: MoEngageUtil,
  val gson: Gson,
  val firebaseRemoteConfigRepository: RemoteConfigStore
) : BasePresenter(), PageLifecycleListener {
  /**
   * Guards markInitiationDone so that each presenter instance tracks the event at most once.
   */
  var initiationDone = false


  override fun onPageHidden() {
    super.onPageHidden()
    val prefs = appConfigRepository.preferences
    val promoConfigTimestamp = prefs.getLong(
      "promoConfigUpdatedTime",
      0L
    )
    // The cutoff is now minus one day. A missing preference reads as 0, which is always older than
    // the cutoff, so the listener is added. A stored time from two days ago is also older, so the
    // listener is added too. A time from an hour ago is newer, so nothing is registered.
    Calendar.getInstance()
      .apply {
        add(Calendar.DATE, -1)
      }.let {
        if (it.timeInMillis > promoConfigTimestamp)
          firebaseRemoteConfigRepository.addUpdateListener(
            "promo",
            ActionDispatcher(this, 23)::invoke
          )
      }
  }

  override fun getLogTag(): String {
    return "com.midarix.blibli.mta.root.module.promotion.presenter.impl.discount.CreateDiscountPromoPresenterImpl"
  }

  fun markInitiationDone() {
    if ((!initiationDone)) {
      (moEngageUtil as AnalyticsTracker).trackEvent(
        "promo_discount_initiation_done",
        null
      )
      initiationDone = true
    }
  }

  /**
   * The quota type of a quota option's code: option 0 is the individual product stock, option 1
   * the promo stock (the same order as the page's own quota picker).
   */
  fun getPromoQuotaType(code: Int): String = if (code == 0) "PRODUCT_STOCK" else "PROMO_STOCK"
}
