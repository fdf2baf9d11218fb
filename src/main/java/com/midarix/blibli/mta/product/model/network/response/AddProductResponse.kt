/*
 * Holds the result of adding a product: Gson reads productCode and logisticsSaveSuccess from JSON,
 * while the var fields start empty or false and can be set later.
 */
package com.midarix.blibli.mta.product.model.network.response

import com.google.gson.annotations.SerializedName

data class AddProductResponse(
  @SerializedName("logisticsSaveSuccess")
  val logisticsSaveSuccess: Boolean? = null,

  @SerializedName("productCode")
  val productCode: String? = null,

  var productName: String = "",

  var requestProductCode: String = "",

  var reviewConfig: String = "",

  var showFlow2Dialog: Boolean = false
)
