/*
 * Describes an item's entry at a pickup point: its stock settings, display and buyable flags,
 * prices, cnc and fbb flags, and wholesale price data, each mapped by Gson.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a caller can set only the fields it needs; Gson's default
 * settings leave null properties out of the JSON. All properties are var except sellerSku, which
 * can only be set through the constructor.
 */
data class AddPickupPointRequest(
    @SerializedName("itemSku")
    var itemSku: String? = null,
    @SerializedName("productSku")
    var productSku: String? = null,
    @SerializedName("pickupPointId")
    var pickupPointId: String? = null,
    @SerializedName("minimumStock")
    var minimumStock: Int? = null,
    @SerializedName("synchronizeStock")
    var synchronizeStock: Boolean? = null,
    @SerializedName("stock")
    var stock: Int? = null,
    @SerializedName("display")
    var display: Boolean? = null,
    @SerializedName("buyable")
    var buyable: Boolean? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("salePrice")
    var salePrice: Double? = null,
    @SerializedName("cncActive")
    var cncActive: Boolean? = null,
    @SerializedName("cncBuyable")
    var cncBuyable: Boolean? = null,
    @SerializedName("cncDisplay")
    var cncDisplay: Boolean? = null,
    @SerializedName("fbbActive")
    var fbbActive: Boolean? = null,
    @SerializedName("wholesalePriceActivated")
    var wholesalePriceActivated: String? = null,
    @SerializedName("productItemWholesalePriceRequests")
    var productItemWholesalePriceRequests: List<ProductItemWholesalePriceRequest>? = null,
    @SerializedName("sellerSku")
    val sellerSku: String? = null
)
