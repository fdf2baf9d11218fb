/*
 * Gson-mapped family color entry holding a code, its value and whether the entry is mandatory.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.google.gson.annotations.SerializedName

data class ProductRevisionDetailFamilyColorResponse(
  @SerializedName("code")
  val code: String?,
  @SerializedName("value")
  val value: String?,
  @SerializedName("mandatory")
  val mandatory: Boolean?
)
