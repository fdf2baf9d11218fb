/*
 * Holds one category record as Gson reads it from a JSON response, with the catalog, attribute and
 * shipping entries nested as their own response objects. Each property is filled from the JSON key
 * named in its SerializedName annotation, so a Kotlin property can be renamed freely, but changing
 * an annotation string changes which key is read.
 */
package com.midarix.blibli.mta.lib.model.response.category

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor for
 * Gson to use. Keys missing from the JSON then keep their defaults: null everywhere except
 * display, which stays false. The key bopisEligible is stored in categoryBopisEligible.
 */
data class CategoryDetailResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("categoryCode")
    val categoryCode: String? = null,
    @SerializedName("bopisEligible")
    val categoryBopisEligible: Boolean? = null,
    @SerializedName("sequence")
    val sequence: Int? = null,
    @SerializedName("shortDescription")
    val shortDescription: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("defaultDescription")
    val defaultDescription: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("display")
    val display: Boolean = false,
    @SerializedName("documentType")
    val documentType: String? = null,
    @SerializedName("logisticAdjustment")
    val logisticAdjustment: Int? = null,
    @SerializedName("warranty")
    val warranty: Boolean? = null,
    @SerializedName("needIdentity")
    val needIdentity: Boolean? = null,
    @SerializedName("activated")
    val activated: Boolean? = null,
    @SerializedName("viewable")
    val viewable: Boolean? = null,
    @SerializedName("catalog")
    val catalog: CatalogDetailResponse? = null,
    @SerializedName("parentCategoryId")
    val parentCategoryId: String? = null,
    @SerializedName("internalActivationInterval")
    val internalActivationInterval: Int? = null,
    @SerializedName("nameEnglish")
    val nameEnglish: String? = null,
    @SerializedName("descriptionEnglish")
    val descriptionEnglish: String? = null,
    @SerializedName("childCount")
    val childCount: Long? = null,
    @SerializedName("umkm")
    val umkm: Boolean? = null,
    @SerializedName("dangerousGoodsLevel")
    val dangerousGoodsLevel: Int? = null,
    @SerializedName("wholesalePriceConfigEnabled")
    val wholesalePriceConfigEnabled: Boolean? = null,
    @SerializedName("genericTemplateEligible")
    val genericTemplateEligible: Boolean? = null,
    @SerializedName("categoryAttributes")
    val categoryAttributes: List<CategoryAttributeResponse>? = null,
    @SerializedName("shippingResponses")
    val shippingResponses: List<CategoryShippingResponse>? = null
)
