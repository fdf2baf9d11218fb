package com.midarix.blibli.mta.product.model

/** A product suggested while adding a product: its code, name, SKU and main image address. */
data class ProductRecommendationUiModel(
    val productCode: String = "",
    val productName: String = "",
    val skuCode: String = "",
    val defaultProductImagePathUri: String = ""
)
