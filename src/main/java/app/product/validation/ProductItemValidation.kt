package app.product.validation

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

/**
 * Whether the item's price and stock pass: the item's own checks (price, stock, minimum stock,
 * wholesale) and those of each of its pickup points, which hold their own price and stock.
 */
fun ProductItemUiModel.isPriceAndStockValid(): Boolean =
    isValid && productItemPickupPoints.all { it.isValid() }
