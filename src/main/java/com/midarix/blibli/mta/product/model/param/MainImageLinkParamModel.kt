/*
 * Bundles a nullable list of recommendation image responses with the static URL and active and
 * inactive image paths.
 */
package com.midarix.blibli.mta.product.model.param

import com.midarix.blibli.mta.lib.model.response.product.creation.ProductRecommendationImageResponse

data class MainImageLinkParamModel(
  val imageResponses: List<ProductRecommendationImageResponse>? = null,
  val staticUrl: String = "",
  val imageActivePath: String = "",
  val imageInactivePath: String = ""
)
