/*
 * Holds one product variant as read from a JSON response, with Gson filling each property from the
 * key named in its SerializedName annotation. Every property is nullable and defaults to null, so
 * a key that is absent from the payload leaves that property null rather than causing a failure.
 * The variant carries identifiers, category data, prices, stock counts, dimensions, pickup point
 * details, promotion and campaign flags, and nested lists of prices, view configs, images and
 * wholesale prices, whose element types come from the same package. Callers read the values after
 * parsing and must null-check each one before use.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so Gson can build the object with all fields null and then set the ones present in the JSON.
 * Being a data class, equals, hashCode, toString and copy cover all of these properties, so two
 * variants compare equal only if every field matches, including the nested lists and the map. Gson
 * matches JSON keys to the annotation names, not to the property names. For example, the key
 * "pickupPointCncActive" fills the property pickupPointCnCActive even though the two differ in
 * case, so renaming a property is safe only while its annotation keeps the JSON key. attributesMap
 * is declared val while the rest are var, so after parsing only attributesMap cannot be reassigned
 * from Kotlin code. Most properties are var, so other code can still change a parsed variant in
 * place.
 */
data class ProductVariantResponse(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("productCode")
    var productCode: String? = null,

    @SerializedName("itemSku")
    var itemSku: String? = null,

    @SerializedName("skuCode")
    var skuCode: String? = null,

    @SerializedName("productSku")
    var productSku: String? = null,

    @SerializedName("merchantSku")
    var merchantSku: String? = null,

    @SerializedName("merchantCode")
    var merchantCode: String? = null,

    @SerializedName("upcCode")
    var upcCode: String? = null,

    @SerializedName("categoryCode")
    var categoryCode: String? = null,

    @SerializedName("categoryId")
    var categoryId: String? = null,

    @SerializedName("categoryName")
    var categoryName: String? = null,

    @SerializedName("categoryHierarchy")
    var categoryHierarchy: String? = null,

    @SerializedName("itemName")
    var itemName: String? = null,

    @SerializedName("productType")
    var productType: Int? = null,

    @SerializedName("prices")
    var prices: List<Price>? = null,

    @SerializedName("attributesMap")
    val attributesMap: Map<String,String>? = null,

    @SerializedName("isArchived")
    var isArchived: Boolean? = null,

    @SerializedName("suspended")
    var suspended: Boolean? = null,

    @SerializedName("enableEdit")
    var enableEdit: Boolean? = null,

    @SerializedName("promoTypes")
    var promoTypes: List<String>? = null,

    @SerializedName("promoBundling")
    var promoBundling: Boolean? = null,

    @SerializedName("itemCampaignMapped")
    var itemCampaignMapped: Boolean? = null,

    @SerializedName("itemCampaignActivated")
    var itemCampaignActivated: Boolean? = null,

    @SerializedName("campaignMaxPrice")
    var campaignMaxPrice: Double? = null,

    @SerializedName("campaignMinPrice")
    var campaignMinPrice: Double? = null,

    @SerializedName("campaignCurrentPrice")
    var campaignCurrentPrice: Double? = null,

    @SerializedName("productSyncStatus")
    var productSyncStatus: String? = null,

    @SerializedName("nonDistributionAvailable")
    var nonDistributionAvailable: Int? = null,

    @SerializedName("nonDistributionReserved")
    var nonDistributionReserved: Int? = null,

    @SerializedName("activePromoBundlings")
    var activePromoBundlings: List<String>? = null,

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

    @SerializedName("pickupPointCncActive")
    var pickupPointCnCActive: Boolean? = null,

    @SerializedName("pickupPointDeliveryActive")
    var pickupPointDeliveryActive: Boolean? = null,

    @SerializedName("availableStockLevel1")
    var availableStockLevel1: Int? = null,

    @SerializedName("availableStockLevel2")
    var availableStockLevel2: Int? = null,

    @SerializedName("reservedStockLevel1")
    var reservedStockLevel1: Int? = null,

    @SerializedName("reservedStockLevel2")
    var reservedStockLevel2: Int? = null,

    @SerializedName("minimumStockLevel2")
    var minimumStockLevel2: Int? = null,

    @SerializedName("deltaStock")
    var deltaStock: Int? = null,

    @SerializedName("synchronizeStock")
    var synchronizeStock: Boolean? = null,

    @SerializedName("off2OnActiveFlag")
    var off2OnActiveFlag: Boolean? = null,

    @SerializedName("pristineId")
    var pristineId: String? = null,

    @SerializedName("viewConfigs")
    var viewConfigs: List<ViewConfig>? = null,

    @SerializedName("images")
    var images: List<ProductVariantImageResponse>? = null,

    @SerializedName("productItemWholesalePrices")
    var productItemWholesalePrices: List<ProductItemWholesalePriceResponses>? = null,

    @SerializedName("wholesalePromoActivated")
    var wholesalePromoActivated: Boolean? = null,

    @SerializedName("wholesalePriceActivated")
    var wholesalePriceActivated: Boolean? = null,

    @SerializedName("wholesalePriceConfigEnabled")
    var wholesalePriceConfigEnabled: Boolean? = null,

    @SerializedName("productScore")
    var productScore: Double? = null,

    @SerializedName("isFlashSaleActive")
    var isFlashSaleActive: Boolean? = null,

    @SerializedName("cogs")
    var cogs: Double? = null,

    @SerializedName("cogsErrorCode")
    var cogsErrorCode: String? = null,

    @SerializedName("merchantPromoDiscount")
    var merchantPromoDiscount: Boolean? = null,

    @SerializedName("merchantPromoDiscountActivated")
    var merchantPromoDiscountActivated: Boolean? = null,

    @SerializedName("priceEditDisabled")
    var priceEditDisabled: Boolean? = null,

    @SerializedName("version")
    var version: Long? = null,

    @SerializedName("cncActive")
    var cncActive: Boolean? = null,

    @SerializedName("fbbActivated")
    var fbbActivated: Boolean? = null,

    @SerializedName("webSyncStock")
    var webSyncStock: Boolean? = null,

    @SerializedName("freeSample")
    var freeSample: Boolean? = null,

    @SerializedName("priceNeedRevision")
    var priceNeedRevision: Boolean? = null,

    @SerializedName("priceUpdateCriteria")
    var priceUpdateCriteria: List<String>? = null

)
