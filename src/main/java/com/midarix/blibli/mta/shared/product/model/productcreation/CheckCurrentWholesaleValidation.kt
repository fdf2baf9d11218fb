/*
 * Runs the wholesale checks for one product item and then sets or clears the zero-price error on
 * one wholesale price entry. Both checker calls get an empty list when the item's wholesale prices
 * are null.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import app.util4.AppUtils2
import product.wholesale.PriceCriteriaChecker

suspend fun checkCurrentWholesaleValidation(
    index: Int,
    productItemUiModel: ProductItemUiModel,
    shouldEnableDiscountCheck: Boolean,
    wholesalePriceUiModel: WholesalePriceUiModel
) {
    PriceCriteriaChecker.checkDiscountCriteria(
        index,
        productItemUiModel.wholesalePrices ?: ArrayList(),
        shouldEnableDiscountCheck
    )
    PriceCriteriaChecker.validateWholesalePrices(
        index,
        productItemUiModel.wholesalePrices ?: ArrayList()
    )
    val price = AppUtils2.doubleOrZero(wholesalePriceUiModel.price)
    // Any price under 1.0, such as 0.5, is flagged as zero, while 1.0 or more clears an earlier
    // error.
    if (price < 1.0) {
        wholesalePriceUiModel.priceErrorCode = PriceAndStockErrorCode.WHOLESALE_PRICE_CANNOT_BE_ZERO
    } else {
        wholesalePriceUiModel.priceErrorCode =
            null
    }
}
