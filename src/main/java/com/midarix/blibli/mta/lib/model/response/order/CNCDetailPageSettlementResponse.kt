/*
 * Models a settlement record decoded from JSON by Gson. It pairs audit fields (creator, updater,
 * timestamps, version) with a payment date, fee and deduction amounts, a total and a report path.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use. Keys
 * absent from the JSON stay null, and Date values are parsed according to the Gson instance's date
 * settings.
 */
data class CNCDetailPageSettlementResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("storeId")
    var storeId: String? = null,
    @SerializedName("createdDate")
    var createdDate: Date? = null,
    @SerializedName("createdBy")
    var createdBy: String? = null,
    @SerializedName("updatedDate")
    var updatedDate: Date? = null,
    @SerializedName("updatedBy")
    var updatedBy: String? = null,
    @SerializedName("version")
    var version: Int? = null,

    @SerializedName("paymentDate")
    var paymentDate: Date? = null,
    @SerializedName("transactionFee")
    var transactionFee: Double? = null,
    @SerializedName("commission")
    var commission: Double? = null,
    @SerializedName("pph23")
    var pph23: Double? = null,
    @SerializedName("merchantPromo")
    var merchantPromo: Double? = null,
    @SerializedName("totalPayment")
    var totalPayment: Double? = null,
    @SerializedName("reportPath")
    var reportPath: String? = null
)
