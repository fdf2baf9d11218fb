/*
 * Checks the edited item's price against the configured price threshold. A valid price is spread
 * to all items through applyToEmptyBasicInfo. An invalid one replaces only the edited item with
 * its validated copy. Either way the dynamic pricing error flag follows the result.
 */
package app.product.pickup

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

import product.wholesale.PriceCriteriaChecker

suspend fun ProductPickupPointViewModel.validateItemPrice(productItemUiModel: ProductItemUiModel?) {
    val allProductItem = productItems
    val errorTextConfig = configStore.getPriceThreshold()
    val changedProductItem = productItemUiModel?.let {
        PriceCriteriaChecker.validatePrice(it, errorTextConfig)
    } ?: return
    collectItems(isDynamicPricingError = !changedProductItem.isPriceValid)
    if (changedProductItem.isPriceValid) {
        val productItems = allProductItem.map {
            it.applyToEmptyBasicInfo(changedProductItem)
        }
        this@validateItemPrice.processProductItems(productItems)
    } else {
        // The lookup uses the item passed in. If it is not in the list, nothing is replaced, but
        // the list is still processed.
        val index = allProductItem.indexOf(productItemUiModel)
        if (index >= 0) allProductItem[index] = changedProductItem
        this@validateItemPrice.processProductItems(allProductItem)
    }
}
