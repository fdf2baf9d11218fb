/*
 * Gson-mapped category of a product revision detail, with local and English names, a category code
 * and an integer activation interval.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.google.gson.annotations.SerializedName

data class ProductRevisionDetailCategoryResponse(
  @SerializedName("name")
  val name: String?,
  @SerializedName("nameEnglish")
  val nameEnglish: String?,
  @SerializedName("categoryCode")
  val categoryCode: String?,
  @SerializedName("internalActivationInterval")
  val internalActivationInterval: Int?
)
