/*
 * Maps one brand suggestion from a JSON reply through Gson, matching each property to its key.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.google.gson.annotations.SerializedName

data class ProductCreationBrandSuggestionResponse(
  @SerializedName("value")
  val value: String? = null,
  @SerializedName("predefinedAllowedAttributeCode")
  val predefinedAllowedAttributeCode: String? = null,
  @SerializedName("brandApprovalStatus")
  val brandApprovalStatus: String? = null,
  @SerializedName("protectedBrand")
  val protectedBrand: Boolean = false
)
