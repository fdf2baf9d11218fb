/*
 * Gson-mapped response for an order item count.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Both values are mutable and stay null when absent.
 */
data class OrderItemCountResponse(
  @SerializedName("autoCancelHour")
  var autoCancelHour: Int? = null,
  @SerializedName("count")
  var count: Int? = null
)
