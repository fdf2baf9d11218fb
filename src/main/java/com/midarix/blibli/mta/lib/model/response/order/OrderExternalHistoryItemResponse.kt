/*
 * Holds one order history entry decoded by Gson. Each field is bound to its JSON key and stays
 * null when that key is absent.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson parses actionTimestamp into a Date, while actionDate is kept as the raw JSON string.
 */
data class OrderExternalHistoryItemResponse(

        @SerializedName("notes")
        val notes: String? = null,

        @SerializedName("actionTimestamp")
        val actionTimestamp: Date? = null,

        @SerializedName("orderStatus")
        val orderStatus: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("actionDate")
        val actionDate: String? = null
)
