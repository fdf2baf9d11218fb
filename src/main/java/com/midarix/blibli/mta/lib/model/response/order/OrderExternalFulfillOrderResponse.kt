/*
 * Gson model holding only the order id, null when absent.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderExternalFulfillOrderResponse (

        @SerializedName("orderId")
        val orderId: String? = null

)
