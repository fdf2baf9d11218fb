/*
 * Gson model of one package's fulfillment info; each field stays null when its JSON key is absent.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderExternalFulfillInfoOrderResponse(

        @SerializedName("packageId")
        val packageId: String? = null,

        @SerializedName("airwayBillStatus")
        val airwayBillStatus: String? = null,

        @SerializedName("bookingId")
        val bookingId: String? = null
)
