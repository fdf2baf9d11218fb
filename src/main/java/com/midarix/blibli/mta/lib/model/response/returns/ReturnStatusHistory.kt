/*
 * Holds one status-history entry of a return, which Gson reads from the JSON keys named in each
 * SerializedName; every property is nullable and defaults to null, so a missing key leaves it
 * null.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ReturnStatusHistory(
    @SerializedName("date")
    val date: Date? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("codeDescription")
    val codeDescription: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("executor")
    val executor: String? = null,
    @SerializedName("sellerSlaDate")
    val sellerSlaDate: Date? = null,
    @SerializedName("sellerExceedSla")
    val sellerExceedSla: Boolean? = null,
    @SerializedName("sellerRejected")
    val sellerRejected: Boolean? = null
)
