/*
 * Carries the identifiers for one order item: merchant code, pickup point code, pickup code and
 * package id, with each value mapped from JSON by Gson.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class CncValueResponse (
        @SerializedName("orderId")
        var cncId: String = "",
        @SerializedName("orderItemId")
        var cncItemId: String = "",
        @SerializedName("merchantCode")
        var merchantCode: String = "",
        @SerializedName("pickupPointCode")
        var pickupPointCode: String = "",
        @SerializedName("pickupCode")
        var pickupCode: String = "",
        @SerializedName("packageId")
        var packageId: String = ""
)
