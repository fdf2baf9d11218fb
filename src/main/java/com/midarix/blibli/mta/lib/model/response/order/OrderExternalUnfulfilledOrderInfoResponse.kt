/*
 * Gson-mapped response describing an unfulfilled order: when it was created, how much was
 * completed, who issued it, why, and the refund resolution.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every field is a nullable var defaulting to null, so keys missing from the JSON stay null and
 * callers must null-check each one.
 */
data class OrderExternalUnfulfilledOrderInfoResponse(
  @SerializedName("createDate")
  var createDate: Date? = null,

  @SerializedName("completeQuantity")
  var completeQuantity: Int? = null,

  @SerializedName("issuer")
  var issuer: String? = null,

  @SerializedName("reason")
  var reason: String? = null,

  @SerializedName("refundResolution")
  var refundResolution: String? = null
)
