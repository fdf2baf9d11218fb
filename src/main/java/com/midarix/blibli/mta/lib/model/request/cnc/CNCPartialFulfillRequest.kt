/*
 * Gson body for partially fulfilling an order item. It identifies the order, item and package, and
 * gives a targetQuantity and a cancellationReason. Every property is a nullable var, so a caller
 * can start from an empty instance and fill it in later.
 */
package com.midarix.blibli.mta.lib.model.request.cnc

import com.google.gson.annotations.SerializedName

data class CNCPartialFulfillRequest(

    @field:SerializedName("orderId")
    var orderId: String? = null,

    @field:SerializedName("orderItemId")
    var orderItemId: String? = null,

    @field:SerializedName("packageId")
    var packageId: String? = null,

    @field:SerializedName("targetQuantity")
    var targetQuantity: Int? = null,

    @field:SerializedName("cancellationReason")
    var cancellationReason: String? = null
)
