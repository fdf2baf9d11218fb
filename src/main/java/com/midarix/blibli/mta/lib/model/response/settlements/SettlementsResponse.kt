/*
 * Summarizes one settlement for a list, parsed by Gson; it keeps the totals but holds a single
 * totalAdjustment figure instead of the individual adjustment entries.
 */
package com.midarix.blibli.mta.lib.model.response.settlements

import com.google.gson.annotations.SerializedName

/**
 * Unlike the detail model, paymentDate here is a Long like the period bounds, and every property
 * is read-only and defaults to null.
 */
data class SettlementsResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("settlementId")
    val settlementId: String? = null,
    @SerializedName("paymentDate")
    val paymentDate: Long? = null,
    @SerializedName("periodStartDate")
    val periodStartDate: Long? = null,
    @SerializedName("periodEndDate")
    val periodEndDate: Long? = null,
    @SerializedName("totalSales")
    val totalSales: Double? = null,
    @SerializedName("totalAdjustment")
    val totalAdjustment: Double? = null,
    @SerializedName("totalPayment")
    val totalPayment: Double? = null,
    @SerializedName("reportPath")
    val reportPath: String? = null,
    @SerializedName("carryOver")
    val carryOver: Boolean? = null,
    @SerializedName("paymentHold")
    val paymentHold: Boolean? = null
)
