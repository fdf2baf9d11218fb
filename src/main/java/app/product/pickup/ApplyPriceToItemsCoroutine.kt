/*
 * Writes one entered price into every product item and passes the list to processProductItems.
 * With multi pickup points enabled it writes into each of an item's pickup points instead of the
 * item. Selling and normal price both become the entered price, the discount becomes 0.0, and the
 * wholesale price data is re-synced.
 */
package app.product.pickup

suspend fun ProductPickupPointViewModel.applyPriceToItems(enteredPrice: Double) {
    val productItems = productItems.map { productItem ->
        if (isMppEnabled()) {
            productItem.productItemPickupPoints.forEach { productItemPickupPoint ->
                productItemPickupPoint.sellingPrice = enteredPrice
                productItemPickupPoint.discount = 0.0
                productItemPickupPoint.normalPrice = enteredPrice
                productItemPickupPoint.syncWholesalePriceUiModelAndCheckError(
                    enteredPrice,
                    getAddEditProductUiModel().productVariantUiModel
                )
            }
        } else {
            productItem.sellingPrice = enteredPrice
            productItem.discount = 0.0
            productItem.normalPrice = enteredPrice
            productItem.syncWholesalePriceUiModelAndCheckError(
                enteredPrice,
                getAddEditProductUiModel().productVariantUiModel
            )
        }
        // The map returns the same instances it mutated, so the items in the source list already
        // carry the new prices.
        productItem
    }
    this@applyPriceToItems.processProductItems(productItems)
}
