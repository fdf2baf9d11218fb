/*
 * Gson-mapped result of a variant price and stock edit, carrying review flags, per-variant errors
 * and a version number.
 */
package com.midarix.blibli.mta.lib.model.response.product.edit

import com.google.gson.annotations.SerializedName

data class ProductEditVariantPriceAndStockResponse(
  @SerializedName("productReview")
  var productReview: Boolean? = null,
  @SerializedName("postLive")
  var postLive: Boolean? = null,
  @SerializedName("variantsErrorList")
  var variantsErrorList: List<ProductEditVariantErrorResponse>? = null,
  @SerializedName("l3Version")
  var l3Version: Int? = null
) {
  /**
   * A null error list counts as no errors, so the edit succeeds when the list is null or empty.
   */
  fun isEditProductSuccess() = variantsErrorList.orEmpty().isEmpty()
}
