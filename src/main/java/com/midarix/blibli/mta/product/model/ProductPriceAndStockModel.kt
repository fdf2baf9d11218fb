package com.midarix.blibli.mta.product.model

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

/** One page of a product's items for the price and stock screens, with the server's total. */
data class ProductPriceAndStockModel(
    val productItems: List<ProductItemUiModel> = emptyList(),
    val totalItems: Int = 0
)
