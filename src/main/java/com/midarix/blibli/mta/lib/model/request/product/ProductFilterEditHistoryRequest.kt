/*
 * Filter for a product's edit history. beforeOneMonth defaults to false, not null, and is sent
 * under the JSON key beforeOneMonths. startDate and endDate are nullable Long values.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

data class ProductFilterEditHistoryRequest(
  @SerializedName("beforeOneMonths")
  val beforeOneMonth: Boolean? = false,

  @SerializedName("endDate")
  val endDate: Long? = null,

  @SerializedName("startDate")
  val startDate: Long? = null,

  @SerializedName("productSku")
  val productSku: String? = null,

  @SerializedName("searchField")
  val searchField: String? = null,

  @SerializedName("keyword")
  val keyword: String? = null
)
