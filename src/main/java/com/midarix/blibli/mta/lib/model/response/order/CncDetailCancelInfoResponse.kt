/*
 * Describes an order cancellation, decoded by Gson: its date, reason, source and resolution.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * All fields are read-only and default to null, and date stays a raw Long rather than a Date.
 */
data class CncDetailCancelInfoResponse(
  @SerializedName("date")
  val date: Long? = null,
  @SerializedName("reason")
  val reason: String? = null,
  @SerializedName("source")
  val source: String? = null,
  @SerializedName("resolution")
  val resolution: String? = null
)
