/*
 * Holds a product detail response body as Gson binds it. Each JSON key maps to a mutable property
 * through its @SerializedName, and nested objects carry the items, attributes, categories,
 * pre-order and images. Every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor, and a key missing from the JSON keeps its null or false default.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so it has no generated equals or hashCode and two
 * responses with identical fields still compare unequal. When the activated or viewable key is
 * missing, the value stays false, so false cannot tell an unset flag from an explicit one.
 */
class ProductInternalDetailResponse(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("productCode")
    var productCode: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("length")
    var length: Double? = null,

    @SerializedName("width")
    var width: Double? = null,

    @SerializedName("weight")
    var weight: Double? = null,

    @SerializedName("height")
    var height: Double? = null,

    @SerializedName("shippingWeight")
    var shippingWeight: Double? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("longDescription")
    var longDescription: String? = null,

    @SerializedName("brand")
    var brand: String? = null,

    @SerializedName("brandCode")
    var brandCode: String? = null,

    @SerializedName("brandApprovalStatus")
    var brandApprovalStatus : String? = null,

    @SerializedName("uniqueSellingPoint")
    var uniqueSellingPoint: String? = null,

    @SerializedName("uom")
    var uom: String? = null,

    @SerializedName("activated")
    var activated: Boolean = false,

    @SerializedName("viewable")
    var viewable: Boolean = false,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("productType")
    var productType: Int? = null,

    @SerializedName("productItemResponses")
    var productItemResponses: Set<ProductInternalItemResponse>? = null,

    @SerializedName("productAttributeResponses")
    var productAttributeResponses: List<ProductInternalProductAttributeResponse>? = null,

    @SerializedName("productCategoryResponses")
    var productCategoryResponses: List<ProductInternalCategoryResponse>? = null,

    @SerializedName("businessPartnerCode")
    var businessPartnerCode: String? = null,

    @SerializedName("preOrder")
    var preOrder: ProductPreOrderResponse? = null,

    @SerializedName("images")
    var images: List<ProductInternalImageResponse>? = null
)
