/*
 * Loads the product items of one discount, one page at a time, into productItems. That list is
 * shared with ProductItemListCallback, which appends each page's new items. The page index comes
 * from the list size, so refreshProductItems must clear the list before fetching in order to
 * restart at page 0.
 */
package app.promo.presenter

import analytics.ConfigRepository
import api.PromoApi
import baseview.PageLifecycleListener
import app.promo2.DetailProductItemListFragment
import app.rx.applyApiSchedulers
import app.telemetry.EnvironmentSettingsRepository
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.shared.promotion.model.product.ProductItemUiModel

class ProductItemListPresenter(
  val view: DetailProductItemListFragment,
  val repository: ConfigRepository,
  val environmentSettingsRepository: EnvironmentSettingsRepository
) : BasePresenter(), PageLifecycleListener {

  val productItems = arrayListOf<ProductItemUiModel>()

  override fun getLogTag(): String =
    "com.midarix.blibli.mta.root.module.promotion.presenter.impl.discount.ProductItemListPresenterImpl"

  fun fetchProductItems() {
    // Without a promo id on the view, no request is made.
    val discountId = view.promoId ?: return
    // Next page index, derived from the items already loaded (10 per page)
    val page = productItems.size / 10
    // Only the exact status REJECTED sets this flag; any other value, including null, sends false.
    val isRejected = view.productItemStatus == "REJECTED"
    addDisposable2(
        (repository.source as PromoApi).getPromoDetail(discountId, page, 10, isRejected)
            .applyApiSchedulers(view, loadingHandler(view))
            .subscribeWith(ProductItemListCallback(this, page, view))
    )
  }

  fun refreshProductItems() {
    // Clearing first makes the page computed in fetchProductItems come out as 0.
    productItems.clear()
    fetchProductItems()
  }
}
