/*
 * Pairs a store with a list of its order item counts, both decoded by Gson and left null when
 * absent from the JSON.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.midarix.blibli.mta.lib.model.response.main.StoreResponse
import com.google.gson.annotations.SerializedName

data class OrderAutoCancelItemCountResponse(
        @SerializedName("store")
        var store: StoreResponse? = null,
        @SerializedName("orderItems")
        var orderItems: List<OrderItemCountResponse>? = null
)
