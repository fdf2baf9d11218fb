/*
 * Holds an appeal's notes, product code and SKU as nullable JSON fields named by Gson annotations.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

data class ProductAppealRequest(
  @SerializedName("notes")
  val notes: String? = null,
  @SerializedName("productCode")
  val productCode: String? = null,
  @SerializedName("productSku")
  val productSku: String? = null
)
