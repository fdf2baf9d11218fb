/*
 * Holds wallet state that Gson reads from JSON. Every property defaults to null, so a key missing
 * from the payload stays null.
 */
package com.midarix.blibli.mta.lib.model.response.main

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys decide which JSON fields bind. withdrawableBalance parses as a Double,
 * while cashOutBalance parses as a Long.
 */
data class SessionWalletResponse(
    @SerializedName("storeCode")
    val storeCode: String? = null,
    @SerializedName("cashOutCounter")
    val cashOutCounter: Int? = null,
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("suspended")
    val suspended: Boolean? = null,
    @SerializedName("withdrawableBalance")
    val withDrawableBalance: Double? = null,
    @SerializedName("cashOutBalance")
    val cashOutBalance: Long? = null,
    @SerializedName("scheduleType")
    val scheduleType: String? = null,
    @SerializedName("scheduleTypeValue")
    val scheduleTypeValue: String? = null
)
