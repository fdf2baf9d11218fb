/*
 * Describes one item entry with its SKUs, pickup point, prices, quota counts and a delete flag,
 * which Gson maps to the annotated JSON keys.
 */
package com.midarix.blibli.mta.lib.model.request.promo

import com.google.gson.annotations.SerializedName

/**
 * No field is required or checked here. The discount price, offer price and percentage are sent as
 * given and are not derived from one another. A null left in place is omitted under Gson's default
 * settings, and copy() can build a changed entry from an existing one.
 */
data class PromoCreateOrUpdateItemRequest (

    @SerializedName("productSku")
    var productSku: String? = null,

    @SerializedName("itemSku")
    var itemSku: String? = null,

    @SerializedName("pickupPointCode")
    var pickupPointCode: String? = null,

    @SerializedName("itemPickupPointId")
    var itemPickupPointId: String? = null,

    @SerializedName("itemName")
    var itemName: String? = null,

    @SerializedName("categoryCode")
    var categoryCode: String? = null,

    @SerializedName("discountPrice")
    var discountPrice: Double? = null,

    @SerializedName("offerPrice")
    var offerPrice: Double? = null,

    @SerializedName("priceDiscountPercentage")
    var priceDiscountPercentage: Double? = null,

    @SerializedName("originalQuota")
    var originalQuota: Int? = null,

    @SerializedName("soldQuantity")
    var soldQuantity: Int? = null,

    @SerializedName("markForDelete")
    var markForDelete: Boolean? = null

)
