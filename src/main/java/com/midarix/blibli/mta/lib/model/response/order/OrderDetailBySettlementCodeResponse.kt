package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Json model of [OrderDetailBySettlementCodeResponse]
 *
 */
data class OrderDetailBySettlementCodeResponse(

        @SerializedName("orderId")
        var orderId: String,

        @SerializedName("orderItemId")
        var orderItemId: String,

        @SerializedName("settlementCode")
        var settlementCode: String,

        @SerializedName("packageId")
        var packageId: String

)
