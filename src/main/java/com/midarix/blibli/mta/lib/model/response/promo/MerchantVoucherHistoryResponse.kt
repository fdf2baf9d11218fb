/*
 * Holds one entry of a merchant voucher's activity history, filled by Gson, with each field null
 * when its key is absent.
 */
package com.midarix.blibli.mta.lib.model.response.promo

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because description is Any?, Gson yields a String, Double, map or list that matches the JSON
 * value.
 */
data class MerchantVoucherHistoryResponse(
        @field:SerializedName("activity")
        var activity: String? = null,
        @field:SerializedName("description")
        var description: Any? = null,
        @field:SerializedName("createdBy")
        var createdBy: String? = null,
        @field:SerializedName("createdDate")
        var createdDate: Date? = null,
)
