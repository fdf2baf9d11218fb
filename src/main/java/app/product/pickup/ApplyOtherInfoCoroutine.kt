/*
 * Pushes one edited product item's other info onto every item once its dimensions pass
 * PriceCriteriaChecker. If they fail, it flags a dynamic pricing error and reprocesses the list as
 * it stands.
 */
package app.product.pickup

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

import product.wholesale.PriceCriteriaChecker

suspend fun ProductPickupPointViewModel.applyOtherInfo(productItemUiModel: ProductItemUiModel) {
    val allProductItem = productItems
    val index = allProductItem.indexOf(productItemUiModel)
    // An item missing from productItems gives index -1, and getOrNull turns that into null, so the
    // function returns before collectItems runs.
    val changedProductItem = allProductItem.getOrNull(index) ?: return
    val isValidDimension = PriceCriteriaChecker.isDimensionValid(changedProductItem)
    collectItems(isDynamicPricingError = !isValidDimension)
    if (isValidDimension) {
        val productItems = allProductItem.map {
            it.applyToEmptyOtherInfo(changedProductItem)
        }
        this@applyOtherInfo.processProductItems(productItems)
    } else {
        allProductItem[index] = changedProductItem
        this@applyOtherInfo.processProductItems(allProductItem)
    }
}
