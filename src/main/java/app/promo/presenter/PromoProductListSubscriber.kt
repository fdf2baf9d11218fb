/*
 * Receives the promo item summary request started by PromoProductDetailPresenter and rebuilds the
 * presenter's selectedItems from it. It overlays values from the discount being edited, replaces
 * entries with the same product SKU, item SKU and pickup point, and records new items in the
 * discount's product items. Finally it pushes the list and count to the fragment. On success,
 * including a null content list, it clears the presenter's needsReload. On a failure or a business
 * error, it shows an empty list.
 */
package app.promo.presenter

import app.mapper.toProductPromoItemUiModel

import app.network.observer.ViewErrorObserver

import app.promo2.PromoProductDetailFragment

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.promo.ProductItemResponse
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountEditActivity
import com.midarix.blibli.mta.shared.promotion.model.discount.CreateDiscountProductItemUiModel
import retrofit2.Response

class PromoProductListSubscriber(
    val presenter: PromoProductDetailPresenter,
    fragment: PromoProductDetailFragment,
) : ViewErrorObserver<Response<PartnersRestListResponse<ProductItemResponse>>>(fragment) {

    override fun onSuccess(
        response: GdnRestCommonResponse,
        map: Map<String, List<String>>
    ) {
        val list = (response as PartnersRestListResponse<ProductItemResponse>).content
        if (list != null) {
            val promoType = presenter.view.promoQuotaType
            val productPrefix = presenter.settingsRepository.imageCatalogFullPath
            val fetchedProducts = list.map { it.toProductPromoItemUiModel(productPrefix) }

            // On the edit screen, every fetched item is flagged valueChanged.
            val isReplace = presenter.view.viewModel is CreateDiscountEditActivity
            //check discount product
            val discountProducts = presenter.view.viewModel.discount.products.flatMap { it.editProductItems }
            discountProducts.forEach { discountItem ->
                val existingItem = presenter.view.getProductItem(discountItem.productSku, discountItem.itemSku, discountItem.pickupPointCode)
                if (existingItem != null) {
                    presenter.updateItemFromDiscount(existingItem, discountItem)
                }
            }

            val currentList = presenter.selectedItems
            fetchedProducts.forEach { newItem ->
                currentList.removeIf { it.productSku == newItem.productSku && it.itemSku == newItem.itemSku && it.pickupPointCode == newItem.pickupPointCode }
                newItem.promoType = promoType
                newItem.valueChanged = isReplace
                newItem.image = presenter.settingsRepository.staticSrcUrl + newItem.image

                val existingItem = presenter.view.getProductItem(newItem.productSku, newItem.itemSku, newItem.pickupPointCode)
                if (existingItem != null) {
                    // An item the fragment already has takes the discount values and is appended
                    // through updateItemFromDiscount.
                    presenter.updateItemFromDiscount(existingItem, newItem)
                } else {
                    val item = CreateDiscountProductItemUiModel(
                        newItem.itemSku,
                        newItem.promoDiscount,
                        newItem.promoSellingPrice,
                        newItem.stockQuota,
                        pickupPointCode = newItem.pickupPointCode
                    )
                    // On the edit screen, while the initial load is pending, an unknown item is
                    // recorded as deleted and not shown. Otherwise it is added to the visible
                    // list.
                    if (presenter.view.viewModel is CreateDiscountEditActivity && presenter.needsReload) {
                        item.deleted = true
                    } else {
                        currentList.add(newItem)
                    }
                    val currentDiscount = presenter.view.viewModel.discount.products.find { it.productSku == newItem.productSku }
                    // The item is recorded only if a discount product with the same product SKU
                    // exists. Otherwise it is dropped.
                    currentDiscount?.productItems?.add(item)
                }
            }
            presenter.view.updateProductList(currentList)
            presenter.view.updateProductCount()
        } else {
            presenter.view.updateProductList(arrayListOf())
        }

        // From here on, later fetches on the edit screen add unknown items as visible.
        presenter.needsReload = false
    }

    override fun handleFailure(
        response: GdnRestCommonResponse,
        map: Map<String, List<String>>,
        statusCode: Int,
        message: String
    ) {
        super.handleFailure(response, map, statusCode, message)
        // The base handling runs first, and then the list is emptied so that no stale items
        // remain.
        presenter.view.updateProductList(arrayListOf())
    }

    override fun onBusinessError(
        response: GdnRestCommonResponse,
        map: Map<String, List<String>>,
        statusCode: Int,
        errorMessage: String
    ) {
        super.onBusinessError(response, map, statusCode, errorMessage)
        // This mirrors handleFailure by clearing the list after the base business-error handling.
        // It does not change needsReload.
        presenter.view.updateProductList(arrayListOf())
    }

}
