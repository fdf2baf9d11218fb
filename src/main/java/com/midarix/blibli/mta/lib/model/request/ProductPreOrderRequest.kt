/*
 * Gson request body holding a product's pre-order settings.
 */
package com.midarix.blibli.mta.lib.model.request

import com.google.gson.annotations.SerializedName

/**
 * preOrder maps to JSON isPreOrder; type and value default empty, date to null.
 */
data class ProductPreOrderRequest(
  @SerializedName("isPreOrder") var preOrder: Boolean = false,
  @SerializedName("preOrderType") var preOrderType:String? = "",
  @SerializedName("preOrderValue") var preOrderValue:String? = "",
  @SerializedName("preOrderDate") var preOrderDate: String? = null
)
