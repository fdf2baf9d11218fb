/*
 * Holds one product record decoded from JSON by Gson, which matches each JSON key named in a
 * SerializedName annotation to the property beside it. The record nests lists of items,
 * attributes, images, logistics entries and distinct pickup points, plus one product score object,
 * each read into its own response type. Every property is nullable and defaults to null, so a key
 * absent from the JSON leaves that property null, and callers must check before use.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which lets Gson apply those null defaults. The JSON key productScore fills
 * productLevel3ProductScoreWebResponse. Only productType, version and logistics are var, so only
 * they can be reassigned after parsing.
 */
data class ProductLevel3WebResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("productSku")
    val productSku: String? = null,
    @SerializedName("productCode")
    val productCode: String? = null,
    @SerializedName("businessPartnerCode")
    val businessPartnerCode: String? = null,
    @SerializedName("synchronize")
    val synchronize: Boolean? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("productType")
    var productType: Int? = null,
    @SerializedName("categoryCode")
    val categoryCode: String? = null,
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @SerializedName("categoryHierarchy")
    val categoryHierarchy: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("specificationDetail")
    val specificationDetail: String? = null,
    @SerializedName("uniqueSellingPoint")
    val uniqueSellingPoint: String? = null,
    @SerializedName("productStory")
    val productStory: String? = null,
    @SerializedName("items")
    val items: List<ProductItemLevel3WebResponse>? = null,
    @SerializedName("attributes")
    val attributes: List<ProductLevel3AttributeWebResponse>? = null,
    @SerializedName("images")
    val images: List<ProductLevel3ImageWebResponse>? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("installationRequired")
    val installationRequired: Boolean? = null,
    @SerializedName("categoryId")
    val categoryId: String? = null,
    @SerializedName("enableEdit")
    val enableEdit: Boolean? = null,
    @SerializedName("version")
    var version: Long? = null,
    @SerializedName("logistics")
    var logistics: List<ProductItemLevel3LogisticsWebResponse>? = null,
    @SerializedName("productEditable")
    val productEditable: Boolean? = null,
    @SerializedName("suspended")
    val suspended: Boolean? = null,
    @SerializedName("distinctPickUpPoints")
    val distinctPickUpPoints: List<ProductLevel3PickupPointResponse>? = null,
    @SerializedName("productScore")
    val productLevel3ProductScoreWebResponse: ProductLevel3ProductScoreWebResponse? = null
)
