/*
 * Gson-mapped attribute ID and value pair; both fields are mutable and nullable.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductExternalAttributeResponse(
  @SerializedName("attributeId") var attributeId: String? = null,
  @SerializedName("value") var value: String? = null
)
