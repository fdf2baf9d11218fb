/*
 * Carries one item's settings at one pickup point (stock, display and buy flags, prices and
 * wholesale price rules) as a mutable data object. Gson maps each property to the JSON key named
 * in its SerializedName annotation, and the wholesale rules are nested as a list of
 * ProductItemWholesalePriceRequest.
 */
package com.midarix.blibli.mta.lib.model.request.product.edit

import com.midarix.blibli.mta.lib.model.request.product.ProductItemWholesalePriceRequest
import com.google.gson.annotations.SerializedName

/**
 * The four Boolean flags default to false rather than null, so a request built without them still
 * carries false, while every other field stays null until set.
 */
data class EditProductLevel3PickupPointRequest (
    @SerializedName("itemSku")
    var itemSku: String? = null,

    @SerializedName("pickupPointId")
    var pickupPointId: String? = null,

    @SerializedName("productSku")
    var productSku: String? = null,

    @SerializedName("minimumStock")
    var minimumStock: Int? = null,

    @SerializedName("synchronizeStock")
    var synchronizeStock: Boolean? = null,

    @SerializedName("stock")
    var stock: Int? = null,

    @SerializedName("display")
    var display: Boolean = false,

    @SerializedName("buyable")
    var buyable: Boolean = false,

    @SerializedName("price")
    var price: Double? = null,

    @SerializedName("salePrice")
    var salePrice: Double? = null,

    @SerializedName("cncActive")
    var cncActive: Boolean = false,

    @SerializedName("wholesalePriceActivated")
    var wholesalePriceActivated: Boolean = false,

    @SerializedName("productItemWholesalePriceRequests")
    var productItemWholesalePriceRequests: List<ProductItemWholesalePriceRequest>? = null
)
