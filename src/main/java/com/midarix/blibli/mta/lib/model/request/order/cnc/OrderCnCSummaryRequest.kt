/*
 * Holds the filter, search and sort criteria for a CNC order summary request, which Gson maps to
 * JSON under the key in each @SerializedName. Every property is a read-only val that defaults to
 * null, except orderType, which defaults to an empty list. Under Gson's default settings null
 * fields are left out, so an instance built with no arguments serializes as {"orderType":[]}. The
 * statusFPDateRange property nests an OrderCNCStatusFPDateRangeRequest, which carries startDate
 * and endDate as Long values.
 */
package com.midarix.blibli.mta.lib.model.request.order.cnc

import com.google.gson.annotations.SerializedName

/**
 * request untuk mendapatkan summary order CNC
 */
data class OrderCnCSummaryRequest (
  @SerializedName("orderOrItemIds")
  val orderOrItemIds: List<String>? = null,

  @SerializedName("orderItemId")
  val orderItemId: String? = null,

  @SerializedName("orderId")
  val orderId: String? = null,

  @SerializedName("packageId")
  val packageId: String? = null,

  @SerializedName("customerFullName")
  val customerFullName: String? = null,

  @SerializedName("merchantSku")
  val merchantSku: String? = null,

  @SerializedName("itemName")
  val itemName: String? = null,

  @SerializedName("quantity")
  val quantity: Int? = null,

  @SerializedName("preOrder")
  val preOrder: Boolean? = null,

  @SerializedName("statusFPDateRange")
  val statusFPDateRange: OrderCNCStatusFPDateRangeRequest? = null,

  @SerializedName("keyword")
  val keyword: String? = null,

  @SerializedName("orderItemStatus")
  val orderItemStatus: List<String>? = null,

  @SerializedName("pickupPointCodes")
  val pickupPointCodes: List<String>? = null,

  @SerializedName("sortByField")
  val sortByField: String? = null,

  @SerializedName("orderByDirection")
  val orderByDirection: String? = null,

  @SerializedName("orderType")
  val orderType: List<String>? = emptyList()
) {
  /**
   * Lists all sixteen properties in declaration order, and null values print as "null". The nested
   * range prints through its own toString, for example
   * "statusFPDateRange=OrderCNCStatusFPDateRangeRequest(startDate=1, endDate=2)".
   */
  override fun toString(): String {
    return "OrderCnCSummaryRequest(orderOrItemIds=$orderOrItemIds, orderItemId=$orderItemId, orderId=$orderId," +
        " packageId=$packageId, customerFullName=$customerFullName, merchantSku=$merchantSku," +
        " itemName=$itemName, quantity=$quantity, preOrder=$preOrder, statusFPDateRange=$statusFPDateRange," +
        " keyword=$keyword, orderItemStatus=$orderItemStatus, pickupPointCodes=$pickupPointCodes," +
        " sortByField=$sortByField, orderByDirection=$orderByDirection, orderType=$orderType)"
  }
}
