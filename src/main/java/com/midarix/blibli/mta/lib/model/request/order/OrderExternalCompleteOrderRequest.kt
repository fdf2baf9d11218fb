/*
 * Gson body for completing an order, with delivery date, order, package, type, recipient and
 * settlement fields, all nullable vars defaulting to null.
 */
package com.midarix.blibli.mta.lib.model.request.order

import com.google.gson.annotations.SerializedName

/**
 * The orderId property is written and read under the JSON key orderNo, not orderId.
 */
data class OrderExternalCompleteOrderRequest(
    @SerializedName("deliveredDate") var deliveredDate: Long? = null,
    @SerializedName("orderItemNo") var orderItemNo: String? = null,
    @SerializedName("orderNo") var orderId: String? = null,
    @SerializedName("packageId") var packageId: String? = null,
    @SerializedName("type") var type: String? = null,

    @SerializedName("recipientName") var recipientName: String? = null,
    @SerializedName("recipientStatus") var recipientStatus: String? = null,
    @SerializedName("settlementCode") var settlementCode: String? = null,
)
