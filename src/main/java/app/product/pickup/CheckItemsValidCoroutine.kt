/*
 * Decides whether the view model's product items still fail validation, returning true when at
 * least one error remains. With MPP enabled it recomputes each pickup point's price-and-stock
 * error code against the configured minimum product price and then checks the pickup points.
 * Otherwise it re-runs the item criteria and checks each item's isValid. The checked list stays
 * local and is not stored back.
 */
package app.product.pickup

import product.wholesale.applyCriteriaToItem
import product.wholesale.getPriceAndStockError

/**
 * Returns true when any item (or, with MPP, any pickup point) still has an error.
 */
suspend fun ProductPickupPointViewModel.checkItemsValidCoroutine(isActive: Boolean): Boolean {
    val itemsCheckedForErrors = if (isMppEnabled) {
        productItems2.map { productItem ->
            val minOrderValue = configStore.minimumProductPrice
            val newPickupPointList = productItem.productItemPickupPoints.map {
                val priceAndStockErrorCode = it.getPriceAndStockError(minOrderValue)
                it.copy(priceAndStockErrorCode = priceAndStockErrorCode)
            }
            productItem.copy(
                productItemPickupPoints = newPickupPointList.toMutableList()
            )
        }
    } else {
        productItems2.map { it.applyCriteriaToItem(configStore.minimumProductPrice) }
    }

    val errorFound = if (isMppEnabled) {
        itemsCheckedForErrors.any { productItem ->
            productItem.productItemPickupPoints.any { productItemPickupPoint ->
                when (isActive) {
                    // When active, a pickup point also fails if it has a wholesale error, so
                    // isValid true with hasWholesaleError true still counts as an error.
                    true -> (productItemPickupPoint.isValid && !productItemPickupPoint.hasWholesaleError).not()
                    false -> productItemPickupPoint.isValid.not()
                }
            }
        }
    } else {
        itemsCheckedForErrors.any { itemUiModel ->
            itemUiModel.isValid.not()
        }
    }

    return errorFound
}
