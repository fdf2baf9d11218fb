/*
 * Gson-mapped product recommendation pairing the product's code and id with its nested item data.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any absent JSON key stays null.
 */
data class ProductRecommendationResponse(
  @SerializedName("productCode")
  val productCode: String? = null,

  @SerializedName("productId")
  val productId: String? = null,

  @SerializedName("productItemWebResponse")
  val productItemWebResponse: ProductRecommendationItemWebResponse? = null
)
