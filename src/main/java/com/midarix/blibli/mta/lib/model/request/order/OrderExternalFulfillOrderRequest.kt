/*
 * Gathers an order fulfillment call's order, item and package numbers, courier details, delivery
 * window and airway bill as nullable strings that Gson maps to same-named JSON keys.
 */
package com.midarix.blibli.mta.lib.model.request.order

import com.google.gson.annotations.SerializedName

/**
 * Every property is a null-defaulted var, so an instance can be built empty and filled before
 * sending; the dates are plain strings with no format enforced here.
 */
data class OrderExternalFulfillOrderRequest(
    @SerializedName("orderNo")
    var orderNo: String? = null,
    @SerializedName("orderItemNo")
    var orderItemNo: String? = null,
    @SerializedName("packageId")
    var packageId: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("settlementCode")
    var settlementCode: String? = null,
    @SerializedName("courierType")
    var courierType: String? = null,
    @SerializedName("courier3plName")
    var courier3plName: String? = null,
    @SerializedName("deliveryDateEnd")
    var deliveryDateEnd: String? = null,
    @SerializedName("deliveryDateStart")
    var deliveryDateStart: String? = null,
    @SerializedName("airwayBill")
    var airwayBill: String? = null
)
