/*
 * Describes an order package's merchant as decoded from JSON by Gson. Every field is a nullable
 * var defaulting to null, so missing keys leave null.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderExternalMerchantResponse(
        @SerializedName("code")
        var code: String? = null,

        @SerializedName("commissionType")
        var commissionType: String? = null,

        @SerializedName("stockHolmMerchant")
        var stockHolmMerchant: Boolean? = null,

        @SerializedName("storeName")
        var storeName: String? = null
)
