package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Json model of OrderExternalCancelOrderResponse
 *
 * @property failedOrderItems Number of order items that failed to be cancelled
 * @property totalOrderItems Total number of order items in the request
 */
data class OrderExternalCancelOrderResponse (

        @SerializedName("failedOrderItems")
        val failedOrderItems: Int? = null,
        @SerializedName("totalOrderItems")
        val totalOrderItems: Int? = null

)
