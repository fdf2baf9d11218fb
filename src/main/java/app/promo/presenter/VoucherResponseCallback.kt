package app.promo.presenter

import app.mapper.toProductPromoItemUiModel
import app.network.observer.ApiResponseObserver
import app.promo.view.CreateDiscountPresenter
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.promo.DiscountDetailResponse
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountEditActivity
import com.midarix.blibli.mta.shared.promotion.model.discount.CreateDiscountProductItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.discount.CreateDiscountProductUiModel
import com.midarix.blibli.mta.shared.promotion.model.discount.CreateDiscountUiModel

/**
 * Answer to the promo detail that the discount edit screen loads (CreateDiscountEditPresenter.loadPromo, kind 0): the
 * first detail becomes the discount being edited (status, name, quota type, period) with its products grouped by
 * product SKU, each product's promo items kept as its items and its edit items (PromoProductListSubscriber copies their
 * entered values onto the rows it fetches, and records the fetched items that are not the discount's as deleted); then
 * the screen refreshes its pages. An empty answer changes nothing. Errors take the base handling.
 */
class VoucherResponseCallback(
    private val presenter: CreateDiscountEditPresenter,
    private val view: CreateDiscountPresenter,
    @Suppress("unused") private val kind: Int,
) : ApiResponseObserver<Any>(view) {

    override fun onApiSuccess(responseBody: GdnRestCommonResponse) {
        val detail = (responseBody as GdnRestListResponse<*>).content?.firstOrNull() as DiscountDetailResponse? ?: return
        val imagePrefix = presenter.tracker.imageCatalogFullPath
        val products = detail.productItemList.groupBy { it.productSku.orEmpty() }.map { (productSku, items) ->
            val editItems = items.map { it.toProductPromoItemUiModel(imagePrefix) }
            CreateDiscountProductUiModel(
                productSku = productSku,
                // The discount's own items (findProductItem's), so the product page keeps their fetched rows.
                productItems = editItems.mapTo(linkedSetOf()) {
                    CreateDiscountProductItemUiModel(it.itemSku, it.promoDiscount, it.promoSellingPrice, it.stockQuota, pickupPointCode = it.pickupPointCode)
                },
                editProductItems = editItems.toMutableList()
            )
        }
        val activity = view as CreateDiscountEditActivity
        activity.discount = CreateDiscountUiModel(
            detail.status.orEmpty(),
            detail.name.orEmpty(),
            detail.quotaType,
            detail.startDate,
            detail.endDate,
            products.toMutableList()
        )
        activity.refreshStatus()
    }
}
