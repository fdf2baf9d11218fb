/*
 * Holds one order package row from a JSON list response, filled by Gson through the SerializedName
 * key on each backing field. Besides flat values, it nests a pickup schedule object and a list of
 * item objects, each parsed through its own type.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * orderDate and autoAcceptDeadline are typed Date, so Gson must parse them with its configured
 * date format, and a value in another format makes parsing throw. pickupDeadline stays a raw
 * String that callers read themselves. Every field defaults to null, so any absent key, including
 * the two lists, reads as null rather than empty.
 */
data class OrderCNCSummaryListResponse(

    @field:SerializedName("orderId")
    val orderId: String? = null,

    @field:SerializedName("packageId")
    val packageId: String? = null,

    @field:SerializedName("status")
    val status: String? = null,

    @field:SerializedName("customerName")
    val customerName: String? = null,

    @field:SerializedName("orderDate")
    val orderDate: Date? = null,

    @field:SerializedName("totalPackageAmount")
    val totalPackageAmount: Double? = null,

    @field:SerializedName("pickupPointCode")
    val pickupPointCode: String? = null,

    @field:SerializedName("pickupPointName")
    val pickupPointName: String? = null,

    @field:SerializedName("autoAcceptDeadline")
    val autoAcceptDeadline: Date? = null,

    @field:SerializedName("pickupDeadline")
    val pickupDeadline: String? = null,

    @field:SerializedName("pickupCode")
    val pickupCode: String? = null,

    @field:SerializedName("pickupSchedule")
    val pickupSchedule: OrderCNCPickupScheduleResponse? = null,

    @field:SerializedName("pickupScheduleUpdated")
    val pickupScheduleUpdated: Boolean? = null,

    @field:SerializedName("productNoteCount")
    val productNoteCount: Int? = null,

    @field:SerializedName("tags")
    val tags: List<String>? = null,

    @field:SerializedName("totalOrderItemCount")
    val totalOrderItemCount: Int? = null,

    @field:SerializedName("isVirtualNumberAllocated")
    val isVirtualNumberAllocated: Boolean? = null,

    @field:SerializedName("canFulfillPackage")
    val canFulfillPackage: Boolean? = null,

    @field:SerializedName("orderItems")
    val orderItems: List<OrderCNCItemResponse>? = null,

    @field:SerializedName("handedOver")
    val handedOver: Boolean? = null,

    @field:SerializedName("offlineOrderCategory")
    val offlineOrderCategory: String? = null,

    @field:SerializedName("supermarket")
    val supermarket: Boolean? = null
)
