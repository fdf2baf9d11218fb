/*
 * Carries a pickup window as two nullable Long values; @SerializedName maps the lower-case
 * "Timestamp" keys onto the differently cased properties.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderCNCPickupScheduleResponse(
    @SerializedName("startTimestamp")
    val startTimeStamp: Long? = null,
    @SerializedName("endTimestamp")
    val endTimeStamp: Long? = null
)
