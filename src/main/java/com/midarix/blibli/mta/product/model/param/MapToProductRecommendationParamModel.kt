/*
 * Carries a nullable recommendation response with a static URL and active and inactive image
 * paths, all defaulted for named-argument construction.
 */
package com.midarix.blibli.mta.product.model.param

import com.midarix.blibli.mta.lib.model.response.product.creation.ProductRecommendationResponse

data class MapToProductRecommendationParamModel (
        val productRecommendationResponse: ProductRecommendationResponse? = null,
        val staticUrl: String = "",
        val imageActivePath: String = "",
        val imageInactivePath: String = ""

)
