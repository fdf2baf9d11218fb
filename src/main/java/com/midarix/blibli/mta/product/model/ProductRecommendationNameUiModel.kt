package com.midarix.blibli.mta.product.model

/** The name and code of a suggested product, as listed in the product name suggestions. */
data class ProductRecommendationNameUiModel(
    val productName: String = "",
    val productCode: String = ""
)
