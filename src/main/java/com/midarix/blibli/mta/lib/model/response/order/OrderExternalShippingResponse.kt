/*
 * Holds one order's shipping details as read from JSON, with Gson matching each key to the field
 * carrying the same serialized name. The receiver and sender fields carry contact and address
 * text, the logistic fields name the carrier and option, and the nested item list describes each
 * shipped item.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so callers must null-check each field.
 * Because all constructor parameters have defaults, Kotlin also generates a no-argument
 * constructor, which Gson can use, and any key missing from the JSON simply stays null.
 */
data class OrderExternalShippingResponse(

        @SerializedName("orderId")
        var orderId: String? = null,

        @SerializedName("currentLogisticCode")
        var currentLogisticCode: String? = null,

        @SerializedName("currentLogisticName")
        var currentLogisticName: String? = null,

        @SerializedName("currentLogisticOptionCode")
        var currentLogisticOptionCode: String? = null,

        @SerializedName("insuranceAmount")
        var insuranceAmount: Int? = null,

        @SerializedName("insuranceCostAmount")
        var insuranceCostAmount: Int? = null,

        @SerializedName("shippingCost")
        var shippingCost: Int? = null,

        @SerializedName("receiverAddress")
        var receiverAddress: String? = null,

        @SerializedName("receiverCity")
        var receiverCity: String? = null,

        @SerializedName("receiverDistrict")
        var receiverDistrict: String? = null,

        @SerializedName("receiverName")
        var receiverName: String? = null,

        @SerializedName("receiverPICEmail")
        var receiverPICEmail: String? = null,

        @SerializedName("receiverPICPhone")
        var receiverPICPhone: String? = null,

        @SerializedName("receiverState")
        var receiverState: String? = null,

        @SerializedName("receiverSubDistrict")
        var receiverSubDistrict: String? = null,

        @SerializedName("receiverZipCode")
        var receiverZipCode: String? = null,

        @SerializedName("shippingItemInfoList")
        var shippingItemInfoList: MutableList<OrderExternalShippingItemResponse>? = null,

        @SerializedName("airwayBillNumber")
        var airwayBillNumber: String? = null,

        @SerializedName("cashlessHandover")
        var cashlessHandover: Boolean? = null,

        @SerializedName("senderPICPhone")
        var senderPICPhone: String? = null
)
