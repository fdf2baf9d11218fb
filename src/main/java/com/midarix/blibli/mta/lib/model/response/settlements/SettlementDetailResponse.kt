/*
 * Describes one settlement in detail as parsed by Gson: period bounds as Long values, the payment
 * date as a Date, totals as Double values, and each adjustment as its own AdjustmentsResponse
 * entry.
 */
package com.midarix.blibli.mta.lib.model.response.settlements

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property defaults to null, so a key missing from the JSON stays null. paymentHold is the
 * only var, so it can be changed after parsing. Data-class equality compares it and compares the
 * adjustments list element by element.
 */
data class SettlementDetailResponse(
    @SerializedName("settlementId")
    val settlementId: String? = null,
    @SerializedName("periodStartDate")
    val periodStartDate: Long? = null,
    @SerializedName("periodEndDate")
    val periodEndDate: Long? = null,
    @SerializedName("paymentDate")
    val paymentDate: Date? = null,
    @SerializedName("beginningBalance")
    val beginningBalance: Double? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("totalSales")
    val totalSales: Double? = null,
    @SerializedName("totalTransactionFee")
    val totalTransactionFee: Double? = null,
    @SerializedName("totalMerchantShipping")
    val totalMerchantShipping: Double? = null,
    @SerializedName("totalCommission")
    val totalCommission: Double? = null,
    @SerializedName("totalPph23")
    val totalPph23: Double? = null,
    @SerializedName("totalMerchantPromo")
    val totalMerchantPromo: Double? = null,
    @SerializedName("totalPayment")
    val totalPayment: Double? = null,
    @SerializedName("adjustments")
    val adjustments: List<AdjustmentsResponse>? = null,
    @SerializedName("paymentFeeBySeller")
    val paymentFeeBySeller: Double? = null,
    @SerializedName("reportPath")
    val reportPath: String? = null,
    @SerializedName("carryOver")
    val carryOver: Boolean? = null,
    @SerializedName("paymentHold")
    var paymentHold: Boolean? = null
)
