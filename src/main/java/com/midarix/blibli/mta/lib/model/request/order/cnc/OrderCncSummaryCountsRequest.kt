/*
 * Carries the pickup point codes for a CNC summary counts request, which Gson serializes under
 * "pickupPointCodes".
 */
package com.midarix.blibli.mta.lib.model.request.order.cnc

import com.google.gson.annotations.SerializedName

data class OrderCncSummaryCountsRequest(@SerializedName("pickupPointCodes") var pickupPointCodes: List<String>? = null) {
    override fun toString(): String {
        return "OrderCncSummaryCountsRequest(pickupPointCodes=$pickupPointCodes)"
    }
}
