/*
 * Describes a product detail read from JSON by Gson, each key named in its annotation. The
 * product-level fields sit on this class, and the items and attributes lists each nest records of
 * their own, giving a two-level tree from one response.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a JSON body that leaves out a key keeps that default: null for
 * the strings and lists, false for active. An absent items or attributes key therefore gives null,
 * not an empty list, and callers must check for null before iterating.
 */
data class ProductExternalDetailResponse (

        @SerializedName("businessPartnerCode")
        var businessPartnerCode: String? = null,

        @SerializedName("businessPartnerName")
        var businessPartnerName: String? = null,

        @SerializedName("productLevel1Id")
        var productLevel1Id: String? = null,

        @SerializedName("productSku")
        var productSku: String? = null,

        @SerializedName("productCode")
        var productCode: String? = null,

        @SerializedName("productName")
        var productName: String? = null,

        @SerializedName("categoryCode")
        var categoryCode: String? = null,

        @SerializedName("categoryName")
        var categoryName: String? = null,

        @SerializedName("brandName")
        var brandName: String? = null,

        @SerializedName("active")
        var active: Boolean = false,

        @SerializedName("items")
        var items: List<ProductExternalItemResponse>? = null,

        @SerializedName("attributes")
        var attributes: List<ProductExternalAttributeResponse>? = null
)
