/*
 * Loads product summaries for the add-product page ten at a time and filters them by product name.
 * The page and totalPages fields are shared with ProductPromoObserver, which advances page and
 * sets totalPages after each response. search resets paging on refresh and stops once page passes
 * totalPages.
 */
package app.promo.presenter

import analytics.ConfigRepository
import api.PromoApi
import app.login.PromoProductAdapter
import app.promo2.AddProductFragment
import app.util4.withViewProgress
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import baseview.PageLifecycleListener
import com.midarix.blibli.mta.lib.model.request.promo.ProductSummaryProductListRequest

class AddProductPresenter(
  val view: AddProductFragment,
  val repository: ConfigRepository,
  val mapper: PromoProductAdapter
) : BasePresenter(), PageLifecycleListener {
  var totalPages: Int = 0
  var page: Int = 0

  override fun getLogTag(): String {
    return "com.midarix.blibli.mta.root.module.promotion.presenter.impl.discount.AddProductPresenterImpl"
  }

  fun search(query: String, refresh: Boolean) {
    if ((refresh)) {// should  reset page
      page = 0
    } else if (page > totalPages) {//already max
      return
    }
    val t = repository.source
    val observable =
      (t as PromoApi).listProductSummaryProducts(
        page, 10,
        ProductSummaryProductListRequest(productName = query)
      )
    addDisposable2(
      observable.withViewProgress(
        view,
        loadingHandler(view)
      ).subscribeWith(
        ProductPromoObserver(
          this,
          view
        )
      )
    )
  }

}
