/*
 * Loads the promo items for the SKUs held in the fragment's view model, keeps them in
 * selectedItems, and applies removals and discount values to both that list and the discount's
 * product items. loadProducts shifts the discount's start and end dates, then getProductSummary
 * sends one request whose result PromoProductListSubscriber merges back into selectedItems.
 * needsReload is shared with that subscriber: the subscriber clears it after a successful
 * response, and it decides whether new items are hidden on the edit screen. Hiding the page also
 * triggers a reload.
 */
package app.promo.presenter

import api.PromoApi
import app.telemetry.EnvironmentSettingsRepository

import analytics.ConfigRepository

import app.di.MoEngageUtil

import app.promo2.PromoProductDetailFragment

import app.util4.AppUtils2
import app.util4.withViewProgress

import baseview.PageLifecycleListener

import com.midarix.blibli.mta.base.core.model.DateRangeV2
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.model.request.promo.PromoItemRequest
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountEditActivity
import com.midarix.blibli.mta.shared.promotion.model.discount.CreateDiscountProductItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class PromoProductDetailPresenter(
    val view: PromoProductDetailFragment,
    val productRepository: ConfigRepository,
    val settingsRepository: EnvironmentSettingsRepository,
    val moEngageUtil: MoEngageUtil
) : BasePresenter(), PageLifecycleListener {

    /**
     * While true, the subscriber records newly fetched items as deleted on the edit screen instead
     * of showing them. The subscriber sets it to false after a successful response, and
     * loadProducts sets it to false when there are no SKUs.
     */
    var needsReload = true

    fun markReload() {
        needsReload = true
    }

    val selectedItems = ArrayList<ProductPromoItemUiModel>()

    fun getActiveItems(): ArrayList<ProductPromoItemUiModel> {
        // Items flagged markForDelete stay in selectedItems on the edit screen, so this filtered
        // copy is what the fragment gets to display.
        return selectedItems.filter { !it.markForDelete }.toMutableList() as ArrayList<ProductPromoItemUiModel>
    }

    override fun onPageHidden() {
        super.onPageHidden()
        loadProducts()
    }

    override fun getLogTag(): String {
        return "com.midarix.blibli.mta.root.module.promotion.presenter.impl.discount.PromoProductDetailPresenterImpl"
    }

    /**
     * For example, a price of 80 against a selling price of 100 gives (100 - 80) / 100 * 100 =
     * 20.0. A zero selling price returns 0.0, which avoids dividing by zero.
     */
    fun calcDiscountPercent(price: Double?, sellingPrice: Double?): Double? {
        if (sellingPrice == null || price == null) return null
        if (sellingPrice == 0.0) return 0.0
        return (sellingPrice - price) / sellingPrice * 100
    }

    /**
     * For example, a price of 100 with discount 15 gives 100 - 15 = 85.0. A null discount returns
     * the price unchanged.
     */
    fun calcSellingPrice(discountedPrice: Double?, price: Double?): Double? {
        if (price == null) return null
        return discountedPrice?.let { price - (price * it / 100) } ?: price
    }

    fun loadProducts() {
        val fragment = view
        // With no SKUs there is nothing to request, so no request is sent and the pending reload
        // is cleared.
        if (fragment.viewModel.getProductSkus().toList().isEmpty()) {
            // do not load if sku empty
            needsReload = false
            return
        }
        // The list is cleared before the request is made, so it stays empty until the subscriber
        // refills it.
        selectedItems.clear()

        // fetch from date based on discount start date
        val startDate = fragment.viewModel.discount.startDate.let {
            // A null start date leaves the calendar at the current time.
            Calendar.getInstance().apply { it?.let { time = it } }
        }
        // shift back seven hours
        startDate.add(Calendar.HOUR_OF_DAY, -7)
        // For example, a start of 10:30:45 becomes 03:30:00 after the shift and the seconds reset.
        startDate.set(Calendar.SECOND, 0)
        val fromDate = Date(startDate.timeInMillis)

        val endDate = fragment.viewModel.discount.endDate.let {
            Calendar.getInstance().apply { it?.let { time = it } }
        }
        // shift back seven hours
        endDate.add(Calendar.HOUR_OF_DAY, -7)
        endDate.set(Calendar.SECOND, 0)
        val toDate = Date(endDate.timeInMillis)
        getProductSummary(fragment, fromDate, toDate)
    }

    private fun getProductSummary(
        fragment: PromoProductDetailFragment,
        fromDate: Date?,
        toDate: Date?,
    ) {
        val range = DateRangeV2(fromDate, toDate)

        val skuList = fragment.viewModel.getProductSkus().toList()
        val request = PromoItemRequest(
            promoStartDate = range.start,
            promoEndDate = range.end,
            productSkus = skuList
        )

        // fetch the list
        val single = (this.productRepository.source as PromoApi).listPromoItemSummary(
            0, Int.MAX_VALUE,
            request
        )
        // The subscription is handed to addDisposable2, and PromoProductListSubscriber handles the
        // result.
        this.addDisposable2(
            single.withViewProgress(fragment, this.loadingHandler(fragment))
                .subscribeWith(PromoProductListSubscriber(this, fragment))
        )
    }

    fun removeItem(item: ProductPromoItemUiModel) {
        val fragment = view
        val products = fragment.viewModel.discount.products
        // Discount products are matched by product SKU and their items by item SKU alone. The
        // pickup point is ignored here.
        val discountProduct = products.find { it.productSku == item.productSku }
        val productItems = discountProduct?.productItems
        productItems
            ?.find { it.itemSku == item.itemSku }
            ?.deleted = true
        // drop the product once all of its items are deleted
        if (AppUtils2.orFalse(productItems?.all { it.deleted })) {
            // The product is removed only when it has items and every one is flagged deleted.
            products.remove(discountProduct)
        }

        // remove item
        val findItem = selectedItems.find { it.itemSku == item.itemSku && it.pickupPointCode == item.pickupPointCode }
        // selectedItems is matched on item SKU plus pickup point. The view is refreshed only when
        // such an entry exists.
        findItem?.let { data ->
            when(fragment.viewModel){
                is CreateDiscountEditActivity -> findItem.markForDelete = true
                else -> selectedItems.remove(data)
            }

            val activeItems = getActiveItems().toMutableList()
            fragment.updateProductList(activeItems)
            fragment.updateProductCount()
            fragment.adapter.notifyDataSetChanged()
            fragment.updateSubmitButtonState()
        }
    }

    fun updateItemFromDiscount(
        discountProductItem: CreateDiscountProductItemUiModel,
        productItem: ProductPromoItemUiModel
    ) {
        // Deleted discount items are neither copied nor added, so they never reach selectedItems.
        if (!discountProductItem.deleted) {
            productItem.promoDiscount = discountProductItem.promoDiscount
            productItem.promoSellingPrice = discountProductItem.promoSellingPrice
            productItem.stockQuota = discountProductItem.stockQuota
            productItem.valueChanged = true
            selectedItems.add(productItem)
        }
    }

    fun hasValidItems(): Boolean {
        val activeItems = selectedItems.filter { !it.markForDelete && !it.disabled }
        // An empty selection counts as valid. Disabled items and items flagged for deletion are
        // not checked.
        return activeItems.isEmpty() ||  activeItems.all { it.isValid() }
    }
}
