/*
 * Holds one promotional product item as Gson parses it from a JSON response, with each constructor
 * property bound to a JSON key through @SerializedName. Most keys map to a property of the same
 * name, but availableStockLevel1 and availableStockLevel2 land in stockLv1 and stockLv2. Renaming
 * a Kotlin property keeps parsing intact, while changing an annotation value breaks it. Image and
 * price data arrive as nested objects of their own response types. Every property is nullable and
 * defaults to null, so a key missing from the payload stays null and callers must handle that.
 */
package com.midarix.blibli.mta.lib.model.response.promo

import com.midarix.blibli.mta.lib.model.response.ProductImageResponse
import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a parameterless
 * constructor that Gson can use, so the null defaults apply to missing keys. Only
 * campaignFinalPrice, campaignName, images and prices are var and can be replaced after parsing.
 * They sit in the primary constructor, so reassigning one changes the generated equals, hashCode
 * and toString results. That matters if an instance is already a key in a hash-based collection.
 */
data class ProductItemResponse(
    @SerializedName("archived")
    val archived: Boolean? = null,
    @SerializedName("availableStockLevel1")
    val stockLv1: Int? = null,
    @SerializedName("availableStockLevel2")
    val stockLv2: Int? = null,
    @SerializedName("buyable")
    val buyable: Boolean? = null,
    @SerializedName("campaign")
    val campaign: Boolean? = null,
    @SerializedName("campaignFinalPrice")
    var campaignFinalPrice: Double? = null,
    @SerializedName("campaignName")
    var campaignName: String? = null,
    @SerializedName("categoryCode")
    val categoryCode: String? = null,
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @SerializedName("discountPrice")
    val discountPrice: Double? = null,
    @SerializedName("discoverable")
    val discoverable: Boolean? = null,
    @SerializedName("itemCode")
    val itemCode: String? = null,
    @SerializedName("itemDataNotAvailable")
    val itemDataNotAvailable: Boolean? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("itemPickupPointId")
    val itemPickupPointId: String? = null,
    @SerializedName("itemSku")
    val itemSku: String? = null,
    @SerializedName("images")
    var images: ProductImageResponse? = null,
    @SerializedName("merchantCode")
    val merchantCode: String? = null,
    @SerializedName("merchantPromoDiscount")
    val merchantPromoDiscount: Boolean? = null,
    @SerializedName("minimumStockLevel2")
    val minimumStockLevel2: Int? = null,
    @SerializedName("off2OnChannelActive")
    val off2OnChannelActive: Boolean? = null,
    @SerializedName("originalQuota")
    val originalQuota: Int? = null,
    @SerializedName("pickupPointCode")
    val pickupPointCode: String? = null,
    @SerializedName("pickupPointName")
    val pickupPointName: String? = null,
    @SerializedName("priceDiscountPercentage")
    val priceDiscountPercentage: Double? = null,
    @SerializedName("prices")
    var prices: ProductItemPriceResponse? = null,
    @SerializedName("productCode")
    val productCode: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("productSku")
    val productSku: String? = null,
    @SerializedName("promoBundling")
    val promoBundling: Boolean? = null,
    @SerializedName("reservedStockLevel1")
    val reservedStockLevel1: Int? = null,
    @SerializedName("reservedStockLevel2")
    val reservedStockLevel2: Int? = null,
    @SerializedName("skuEnable")
    val skuEnable: Boolean? = null,
    @SerializedName("soldQuantity")
    val soldQuantity: Int? = null,
    @SerializedName("synchronizeStock")
    val synchronizeStock: Boolean? = null,
    @SerializedName("wholesalePriceActivated")
    val wholesalePriceActivated: Boolean? = null,
    @SerializedName("failedReason")
    val failedReason: String? = null,
    @SerializedName("fbbActivated")
    val fbbActivated: Boolean? = null,
    @SerializedName("cncBuyable")
    val cncBuyable: Boolean? = null,
    @SerializedName("cncDiscoverable")
    val cncDiscoverable: Boolean? = null
)
