/*
 * Keeps the discount list shown by a fragment and loads it one page at a time. fetchDiscounts
 * builds a filter request for discount promos, newest first, and hands the reply to a
 * PromoListCallback in mode 0. That callback appends unseen items to discounts and refreshes the
 * adapter. Because the next page index is computed from the size of discounts, clearing the list
 * on reset restarts paging at page 0.
 */
package app.promo.presenter

import analytics.ConfigRepository
import api.PromoApi
import app.core.LanguageRepository
import baseview.PageLifecycleListener
import app.promo2.DiscountListFragment
import app.rx.applyApiSchedulers
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.model.request.promo.PromoFilterRequest
import com.midarix.blibli.mta.shared.promotion.model.discount.DiscountListItemUiModel
import java.util.ArrayList

class DiscountListPresenter(
  val view: DiscountListFragment,
  val repository: ConfigRepository,
  val languageRepository: LanguageRepository
) : BasePresenter(),
    PageLifecycleListener {

  val discounts: ArrayList<DiscountListItemUiModel> = arrayListOf()

  var hasLoaded = false

  override fun onPageHidden() {
    super.onPageHidden()
    view.discountListAdapter.setItems(discounts)
  }

  override fun getLogTag(): String =
    "com.midarix.blibli.mta.root.module.promotion.presenter.impl.discount.DiscountListPresenterImpl"

  fun fetchDiscounts(status: String, reset: Boolean, reportTotal: Boolean) {
    if (!hasLoaded) {
      hasLoaded = true
    }

    // Reset has to clear the list before the page index is computed below, or paging would carry
    // on from the old list size; with 20 items kept, the request would ask for page 2.
    if (reset) {
      discounts.clear()
      view.discountListAdapter.refresh()
    }

    // Next page index, derived from the items already loaded (10 per page)
    val page = discounts.size / 10

    val request = PromoFilterRequest(
        type = "PROMO_DISCOUNT",
        sortBy = "createdDate",
        sortDirection = "desc"
    )

    // Any status other than "ALL" narrows the request, while "ALL" leaves status unset.
    if (status != "ALL") {
      request.status = status
    }

    addDisposable2(
        (repository.source as PromoApi).filterPromos(page, 10, request).applyApiSchedulers(
            view, loadingHandler(view))
            .subscribeWith(PromoListCallback(this, status, reportTotal, page, view, 0)))
  }
}
