/*
 * Holds one item record that Gson reads from or writes to JSON. Each @SerializedName key matches
 * its Kotlin property name, so renaming a property leaves the JSON keys unchanged. Scalar values
 * such as sizes, stock counts and flags sit beside nested lists of prices, view configs, images,
 * wholesale prices and logistics entries, each decoded into its own response type. Every property
 * is nullable and defaults to null, so a key missing from the JSON stays null and callers must
 * null-check before use.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can call before it fills fields by reflection. As a data class, equals, hashCode and
 * copy cover all properties, including the nested lists, so two instances are equal only when
 * every list matches element by element. Most properties are var and can be changed after parsing,
 * but archived and rejected are val, so Kotlin code can set them only through the constructor or
 * copy.
 */
data class ProductItemLevel3WebResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("itemSku")
    var itemSku: String? = null,
    @SerializedName("skuCode")
    var skuCode: String? = null,
    @SerializedName("merchantSku")
    var merchantSku: String? = null,
    @SerializedName("upcCode")
    var upcCode: String? = null,
    @SerializedName("itemName")
    var itemName: String? = null,
    @SerializedName("length")
    var length: Double? = null,
    @SerializedName("width")
    var width: Double? = null,
    @SerializedName("height")
    var height: Double? = null,
    @SerializedName("weight")
    var weight: Double? = null,
    @SerializedName("shippingWeight")
    var shippingWeight: Double? = null,
    @SerializedName("dangerousGoodsLevel")
    var dangerousGoodsLevel: Int? = null,
    @SerializedName("lateFulfillment")
    var lateFulfillment: Boolean? = null,
    @SerializedName("pickupPointCode")
    var pickupPointCode: String? = null,
    @SerializedName("pickupPointName")
    var pickupPointName: String? = null,
    @SerializedName("availableStockLevel1")
    var availableStockLevel1: Int? = null,
    @SerializedName("reservedStockLevel1")
    var reservedStockLevel1: Int? = null,
    @SerializedName("availableStockLevel2")
    var availableStockLevel2: Int? = null,
    @SerializedName("reservedStockLevel2")
    var reservedStockLevel2: Int? = null,
    @SerializedName("minimumStock")
    var minimumStock: Int? = null,
    @SerializedName("synchronizeStock")
    var synchronizeStock: Boolean? = null,
    @SerializedName("off2OnActiveFlag")
    var off2OnActiveFlag: Boolean? = null,
    @SerializedName("pristineId")
    var pristineId: String? = null,
    @SerializedName("prices")
    var prices: List<Price>? = null,
    @SerializedName("viewConfigs")
    var viewConfigs: List<ViewConfig>? = null,
    @SerializedName("images")
    var images: List<ProductLevel3ImageWebResponse>? = null,
    @SerializedName("productItemWholesalePriceResponses")
    var productItemWholesalePriceResponses: List<ProductItemWholesalePriceResponses>? = null,
    @SerializedName("productItemLevel3LogisticsWebResponses")
    var productItemLevel3LogisticsWebResponses: List<ProductItemLevel3LogisticsWebResponse>? = null,
    @SerializedName("wholesalePromoActivated")
    var wholesalePromoActivated: Boolean? = null,
    @SerializedName("wholesalePriceActivated")
    var wholesalePriceActivated: Boolean? = null,
    @SerializedName("cogs")
    var cogs: Double? = null,
    @SerializedName("cogsErrorCode")
    var cogsErrorCode: String? = null,
    @SerializedName("promoBundling")
    var promoBundling: Boolean? = null,
    @SerializedName("merchantPromoDiscount")
    var merchantPromoDiscount: Boolean? = null,
    @SerializedName("merchantPromoDiscountActivated")
    var merchantPromoDiscountActivated: Boolean? = null,
    @SerializedName("disableUnSync")
    var disableUnSync: Boolean? = null,
    @SerializedName("priceEditDisabled")
    var priceEditDisabled: Boolean? = null,
    @SerializedName("itemCampaignMapped")
    var itemCampaignMapped: Boolean? = null,
    @SerializedName("deltaStock")
    var deltaStock: Int? = null,
    @SerializedName("archived")
    val archived: Boolean? = null,
    @SerializedName("rejected")
    val rejected: Boolean? = null
)
