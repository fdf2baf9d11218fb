/*
 * Holds one product record read from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName. Every property is nullable and defaults to null, so Kotlin generates a
 * no-argument constructor, and keys missing from the payload stay null rather than failing. Nested
 * item details come in as a ProductItemSummaryResponse.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "itemPickupPointSummary" fills itemSummary, so renaming the property is safe but
 * changing the annotation breaks parsing. Prices come as min and max pairs for both normal and
 * selling price. Only priceNeedRevision and priceUpdateCriteria are var and can be changed after
 * parsing. Unlike the other lists, priceUpdateCriteria does not allow null elements.
 */
data class ProductResponse(

        @SerializedName("activeImage")
        val activeImage: String? = null,

        @SerializedName("archived")
        val archived: Boolean? = null,

        @SerializedName("availableStockLevel1")
        val availableStockLevel1: Long? = null,

        @SerializedName("availableStockLevel2")
        val availableStockLevel2: Long? = null,

        @SerializedName("createdDate")
        val createdDate: Long? = null,

        @SerializedName("itemPickupPointSummary")
        val itemSummary: ProductItemSummaryResponse? = null,

        @SerializedName("maxNormalPrice")
        val maxNormalPrice: Double? = null,

        @SerializedName("maxSellingPrice")
        val maxSellingPrice: Double? = null,

        @SerializedName("minNormalPrice")
        val minNormalPrice: Double? = null,

        @SerializedName("minSellingPrice")
        val minSellingPrice: Double? = null,

        @SerializedName("productDetailPageLink")
        val productDetailPageLink: String? = null,

        @SerializedName("productMainImage")
        val productMainImage: String? = null,

        @SerializedName("productName")
        val productName: String? = null,

        @SerializedName("productSku")
        val productSku: String? = null,

        @SerializedName("promoLabels")
        val promoLabels: List<String?>? = null,

        @SerializedName("suspended")
        val suspended: Boolean? = null,

        @SerializedName("suspensionReason")
        val suspensionReason: String? = null,

        @SerializedName("updatedDate")
        val updatedDate: Long? = null,

        @SerializedName("variantCount")
        val variantCount: Int? = null,

        @SerializedName("l5Count")
        val l5Count: Int? = null,

        @SerializedName("cncActivated")
        val cncActivated: Boolean? = null,

        @SerializedName("fbbActivated")
        val fbbActivated: Boolean? = null,

        @SerializedName("pickupPointCodes")
        val pickupPointCodes: List<String?>? = null,

        @SerializedName("off2OnActiveFlag")
        val off2OnActiveFlag: Boolean? = null,

        @SerializedName("priceNeedRevision")
        var priceNeedRevision: Boolean? = null,

        @SerializedName("priceUpdateCriteria")
        var priceUpdateCriteria: List<String>? = null
)
