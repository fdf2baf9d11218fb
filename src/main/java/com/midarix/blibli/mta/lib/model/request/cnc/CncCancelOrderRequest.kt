/*
 * Gson body cancelling one order item, pairing its orderItemId with a cancellationReason.
 */
package com.midarix.blibli.mta.lib.model.request.cnc

import com.google.gson.annotations.SerializedName

data class CncCancelOrderRequest(
    @field:SerializedName("orderItemId")
    var orderItemId: String? = null,

    @field:SerializedName("cancellationReason")
    var cancellationReason: String? = null
)
