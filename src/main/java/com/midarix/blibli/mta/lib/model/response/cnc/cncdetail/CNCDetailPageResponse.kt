/*
 * Holds the detail of one CNC package as Gson reads it from a JSON response, with the nested
 * customer, pickup point, pickup schedule and order item objects mapped to their own response
 * types.
 */
package com.midarix.blibli.mta.lib.model.response.cnc.cncdetail

import com.google.gson.annotations.SerializedName

data class CNCDetailPageResponse(
    @SerializedName("packageId")
    val packageId: String? = null,
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("orderDate")
    val orderDate: Long? = null,
    @SerializedName("customer")
    val customer: CNCDetailPackageCustomerResponse? = null,
    @SerializedName("pickupPoint")
    val pickupPoint: CNCDetailPackagePickupPointResponse? = null,
    @SerializedName("isVirtualNumberAllocated")
    val isVirtualNumberAllocated: Boolean? = null,
    @SerializedName("totalPackageAmount")
    val totalPackageAmount: Double? = null,
    @SerializedName("autoAcceptDeadline")
    val autoAcceptDeadline: Long? = null,
    @SerializedName("pickupDeadline")
    val pickupDeadline: Long? = null,
    @SerializedName("pickupSchedule")
    val pickupSchedule: CNCDetailPackagePickupScheduleResponse? = null,
    @SerializedName("pickupScheduleUpdated")
    val pickupScheduleUpdated: Boolean? = null,
    @SerializedName("pickupCode")
    val pickupCode: String? = null,
    @SerializedName("canFulfillPackage")
    val canFulfillPackage: Boolean? = null,
    @SerializedName("tags")
    val tags: List<String?>? = null,
    @SerializedName("orderItems")
    val orderItems: List<CNCDetailPackageOrderItemsResponse?>? = null,
    @SerializedName("merchantSettlementReportPath")
    val merchantSettlementReportPath: String? = null,
    @SerializedName("handedOver")
    val handedOver: Boolean? = null,
    @SerializedName("offlineOrderCategory")
    val offlineOrderCategory: String? = null,
    @SerializedName("supermarket")
    val supermarket: Boolean? = null
)
