package com.midarix.blibli.mta.product.model

/**
 * A row of the product name suggestions: a suggested name, or, with loader set, the loading row
 * shown at the end of the list while the next page loads.
 */
data class ProductRecommendationNameLoadMoreUiModel(
    val productRecommendationNameUiModel: ProductRecommendationNameUiModel = ProductRecommendationNameUiModel(),
    var loader: Boolean = false
)
