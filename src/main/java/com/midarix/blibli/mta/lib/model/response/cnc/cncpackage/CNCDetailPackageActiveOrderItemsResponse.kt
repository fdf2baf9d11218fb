/*
 * Describes one item line of an order package as Gson maps it from JSON, with each property bound
 * to the key in its SerializedName.
 */
package com.midarix.blibli.mta.lib.model.response.cnc.cncpackage

import com.google.gson.annotations.SerializedName

/**
 * Only orderId is non-nullable and defaults to an empty string; every other property defaults to
 * null, so readers must null-check prices, quantities, tags and flags before use.
 */
data class CNCDetailPackageActiveOrderItemsResponse(
    @SerializedName("orderId")
    var orderId: String = "",

    @SerializedName("orderItemId")
    var orderItemId: String ?= null,

    @SerializedName("itemName")
    var itemName: String ?= null,

    @SerializedName("originalPrice")
    var originalPrice: Double ?= null,

    @SerializedName("currentPrice")
    var currentPrice: Double ?= null,

    @SerializedName("quantity")
    var quantity: Int ?= null,

    @SerializedName("initialQuantity")
    var initialQuantity: Int ?= null,

    @SerializedName("productTypeCode")
    var productTypeCode: String ?= null,

    @SerializedName("image")
    var image: String ?= null,

    @SerializedName("sellerSku")
    var sellerSku: String ?= null,

    @SerializedName("tags")
    var tags: List<String> ?= null,

    @SerializedName("cancellationReason")
    var cancellationReason: String ?= null,

    @SerializedName("productNote")
    var productNote: String ?= null,

    @SerializedName("edited")
    var edited: Boolean ?= null
)
