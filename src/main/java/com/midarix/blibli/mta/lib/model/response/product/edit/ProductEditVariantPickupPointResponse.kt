/*
 * Gson-mapped result of a variant pickup point edit, carrying per-variant errors and an l3version
 * number.
 */
package com.midarix.blibli.mta.lib.model.response.product.edit

import com.google.gson.annotations.SerializedName

data class ProductEditVariantPickupPointResponse(
  @SerializedName("variantsErrorList")
  var variantsErrorList: List<ProductEditVariantErrorResponse>? = null,
  @SerializedName("l3version")
  val l3version: Int? = null
)
