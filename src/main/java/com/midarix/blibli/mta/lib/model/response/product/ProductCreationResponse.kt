/*
 * Gson-mapped product creation result with a logistics save flag and product code, both mutable
 * and nullable.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductCreationResponse(
  @SerializedName("logisticsSaveSuccess") var logisticsSaveSuccess: Boolean? = null,
  @SerializedName("productCode") var productCode: String? = null
)
