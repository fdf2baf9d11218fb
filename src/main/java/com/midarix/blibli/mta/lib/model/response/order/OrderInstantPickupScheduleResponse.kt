/*
 * Gson-mapped response holding an instant pickup schedule window.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * JSON keys "start" and "end" fill startDate and endDate.
 */
data class OrderInstantPickupScheduleResponse(
  @SerializedName("start")
  val startDate:  Long? = null,

  @SerializedName("end")
  val endDate: Long? = null
)
