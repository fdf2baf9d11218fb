/*
 * Loads a promotion's discount detail page by page and keeps the products gathered so far in
 * productItems, which PromoDetailCallback extends after each response. loadProducts reads the
 * promo id from the hosting activity's intent, derives the page number from the list size and
 * passes the initialLoad flag on to the callback.
 */
package app.promo.presenter

import api.PromoApi
import analytics.ConfigRepository
import app.core.LanguageRepository
import app.telemetry.EnvironmentSettingsRepository
import app.util4.AppUtils2
import app.util4.withViewLoading
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountDetailActivity
import com.midarix.blibli.mta.shared.promotion.model.product.ProductItemUiModel
import discount.DiscountDetailView
import baseview.PageLifecycleListener

class DiscountDetailPresenter(
    val view: DiscountDetailView,
    val repository: ConfigRepository,
    val mapper: EnvironmentSettingsRepository,
    val languageProvider: LanguageRepository
) : BasePresenter(), PageLifecycleListener {

    val productItems = ArrayList<ProductItemUiModel>()

    override fun onPageHidden() {
        super.onPageHidden()
        loadProducts(true)
    }

    override fun getLogTag(): String = "com.midarix.blibli.mta.root.module.promotion.presenter.impl.discount.DiscountDetailPresenterImpl"

    fun loadProducts(initialLoad: Boolean) {
        // Without a promoId extra nothing is requested. The view must be a DiscountDetailActivity
        // for this cast to succeed.
        val promoId = (view as DiscountDetailActivity).intent.getStringExtra("promoId") ?: return

        // pages of 10 items; next page follows the items already loaded
        val pageNumber = productItems.size / 10

        addDisposable2((repository.source as PromoApi)
            .getPromoDetail(promoId, pageNumber, 10, false).withViewLoading(view, loadingHandler(view))
            .subscribeWith(PromoDetailCallback(initialLoad, this, view)))
    }

}
