/*
 * Holds the JSON body for one pickup point of an item: stock, display and buyable flags, prices
 * and wholesale price tiers, each sent under its SerializedName key. Every field is a nullable var
 * defaulting to null, so a caller can build it empty and set only what changed.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

/**
 * With a default Gson instance, null fields are left out of the JSON, so unset values send no key.
 */
data class ModifiedItemPickupPointsRequest(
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
    @SerializedName("fbbActive")
    var fbbActive: Boolean? = null,
    @SerializedName("wholesalePriceActivated")
    var wholesalePriceActivated: Boolean? = null,
    @SerializedName("productItemWholesalePriceRequests")
    var productItemWholesalePriceRequests: List<ProductItemWholesalePriceRequest>? = null,
    @SerializedName("cncBuyable")
    var cncBuyable: Boolean? = null,
    @SerializedName("cncDisplay")
    var cncDisplay: Boolean? = null
)
