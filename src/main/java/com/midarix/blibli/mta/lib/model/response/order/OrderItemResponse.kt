/*
 * Holds one order item from a response, filled from JSON by Gson using the @SerializedName keys,
 * each spelled the same as its property. Every property is nullable and defaults to null, so an
 * absent key leaves the property null instead of failing the parse. Timestamps arrive as Date,
 * prices as Double, and preOrder and instantPickupScheduleDate as nested response objects.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can use before setting fields. Callers must still null-check each value, since an
 * explicit JSON null overrides the default as well.
 */
data class OrderItemResponse(
    @SerializedName("orderNo")
    val orderNo: String? = null,

    @SerializedName("orderItemNo")
    val orderItemNo: String? = null,

    @SerializedName("statusFPUpdatedTimestamp")
    val statusFPUpdatedTimestamp: Date? = null,

    @SerializedName("fastFulfillmentTimestamp")
    val fastFulfillmentTimestamp: Date? = null,

    @SerializedName("instantPickupAcceptOrderDeadline")
    val instantPickupAcceptOrderDeadline: Date? = null,

    @SerializedName("orderDate")
    val orderDate: Date? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("logisticService")
    val logisticService: String? = null,

    @SerializedName("autoCancelDate")
    val autoCancelDate: Date? = null,

    @SerializedName("customerName")
    val customerName: String? = null,

    @SerializedName("productName")
    val productName: String? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("normalPricePerUnit")
    val normalPricePerUnit: Double? = null,

    @SerializedName("discountedPricePerUnit")
    val discountedPricePerUnit: Double? = null,

    @SerializedName("logisticsOptionName")
    val logisticsOptionName: String? = null,

    @SerializedName("promoType")
    val promoType: String? = null,

    @SerializedName("paidDate")
    val paidDate: Date? = null,

    @SerializedName("note")
    val note: String? = null,

    @SerializedName("preOrder")
    val preOrder: OrderPreOrderResponse? = null,

    @SerializedName("pickupPointName")
    val pickupPointName: String? = null,

    @SerializedName("settlementCodeExpired")
    val settlementCodeExpired: Boolean? = null,

    @SerializedName("logisticsOptionCode")
    val logisticsOptionCode: String? = null,

    @SerializedName("instantPickupScheduleDate")
    val instantPickupScheduleDate: OrderInstantPickupScheduleResponse? = null
)
