/*
 * Holds one row of an order list reply as read by Gson. Each row carries the order and item
 * numbers, quantity, status, product and price, pickup point, logistics option, SKUs, airway bill
 * and package fields. Every property is tied to its JSON key by SerializedName, so Kotlin property
 * names can change without breaking parsing, but the key strings must match the server. For
 * example, logisticsProductCode reads the key logisticProviderCode. As a data class it gets
 * equals, hashCode, copy and toString over all fields.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Only orderNo and orderItemNo have no default, so Kotlin callers must always pass them. Every
 * other field falls back to zero, false, an empty string or null when a constructor call leaves it
 * out. date and dueDate are the only nullable fields, so readers must handle null for them.
 */
data class OrderListResponse(
        @SerializedName("orderNo")
        val orderNo: String,

        @SerializedName("orderItemNo")
        val orderItemNo: String,

        @SerializedName("qty")
        val qty: Int = 0,

        @SerializedName("orderDate")
        val orderDate: Long = 0,

        @SerializedName("date")
        val date: String? = null,

        @SerializedName("orderStatus")
        val orderStatus: String = "",

        @SerializedName("orderStatusString")
        val orderStatusString: String = "",

        @SerializedName("productName")
        val productName: String = "",

        @SerializedName("productPrice")
        val productPrice: Double = 0.0,

        @SerializedName("paid")
        val paid: Boolean = false,

        @SerializedName("pickupPointCode")
        val pickupPointCode: String = "",

        @SerializedName("pickupPointName")
        val pickupPointName: String = "",

        @SerializedName("customerFullName")
        val customerFullName: String = "",

        @SerializedName("instantPickup")
        val isInstantPickup: Boolean = false,

        @SerializedName("settlementCodeExpired")
        val isSettlementCodeExpired: Boolean = false,

        @SerializedName("logisticsOptionName")
        val logisticsOptionName: String = "",

        @SerializedName("logisticsOptionCode")
        val logisticsOptionCode: String = "",

        @SerializedName("logisticProviderCode")
        val logisticsProductCode: String = "",

        @SerializedName("logisticsProductName")
        val logisticsProductName: String = "",

        @SerializedName("dueDate")
        val dueDate: Long? = null,

        @SerializedName("autoCancelWarning")
        val autoCancelWarning: Boolean = false,

        @SerializedName("merchantSku")
        val merchantSku: String = "",

        @SerializedName("itemSku")
        val itemSku: String = "",

        @SerializedName("awbNumber")
        val awbNumber: String = "",

        @SerializedName("awbStatus")
        val awbStatus: String = "",

        @SerializedName("productTypeCode")
        val productTypeCode: String = "",

        @SerializedName("packageCreated")
        val packageCreated: Boolean = false,

        @SerializedName("packageId")
        val packageId: String = ""
)
