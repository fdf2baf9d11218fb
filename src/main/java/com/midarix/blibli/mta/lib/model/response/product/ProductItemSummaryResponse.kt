/*
 * Carries a per-item product summary parsed by Gson, with its SKU, two stock levels, campaign,
 * promo and wholesale flags, promo lists and pickup point. Every field is nullable with a null
 * default, so a key absent from the JSON stays null rather than false, zero or empty.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * Only priceNeedRevision and priceUpdateCriteria are var, so they can be set after parsing.
 * Because data class equals and hashCode include them, changing either one while the object sits
 * in a HashSet or HashMap key breaks lookups.
 */
data class ProductItemSummaryResponse(
    @SerializedName("itemSku")
    val itemSku: String? = null,
    @SerializedName("availableStockLevel1")
    val availableStockLevel1: Long? = null,
    @SerializedName("availableStockLevel2")
    val availableStockLevel2: Long? = null,
    @SerializedName("itemCampaignActivated")
    val itemCampaignActivated: Boolean? = null,
    @SerializedName("itemCampaignMapped")
    val itemCampaignMapped: Boolean? = null,
    @SerializedName("merchantPromoDiscount")
    val merchantPromoDiscount: Boolean? = null,
    @SerializedName("merchantPromoDiscountActivated")
    val merchantPromoDiscountActivated: Boolean? = null,
    @SerializedName("priceEditDisabled")
    val priceEditDisabled: Boolean? = null,
    @SerializedName("wholesalePriceActivated")
    val wholesalePriceActivated: Boolean? = null,
    @SerializedName("wholesalePriceExists")
    val wholesalePriceExists: Boolean? = null,
    @SerializedName("promoLabels")
    val promoLabels: List<String>? = null,
    @SerializedName("activePromoBundlings")
    val activePromoBundlings: List<String>? = null,
    @SerializedName("promoBundling")
    val promoBundling: Boolean? = null,
    @SerializedName("promoTypes")
    val promoTypes: List<String>? = null,
    @SerializedName("webSyncStock")
    val webSyncStock: Boolean? = null,
    @SerializedName("pickupPointCode")
    val pickupPointCode: String? = null,
    @SerializedName("priceNeedRevision")
    var priceNeedRevision: Boolean? = null,
    @SerializedName("priceUpdateCriteria")
    var priceUpdateCriteria: List<String>? = null
)
