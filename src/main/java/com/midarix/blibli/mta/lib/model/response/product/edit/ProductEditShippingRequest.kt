/*
 * Holds the fields sent when editing a product's shipping data, mapped to JSON by Gson through the
 * SerializedName keys. It carries identity and category codes, dimensions and weights, dangerous
 * goods level, late fulfillment, pre-order settings and logistics entries. Every property is
 * nullable and defaults to null, so callers can set only the fields they need by name.
 */
package com.midarix.blibli.mta.lib.model.response.product.edit

import com.midarix.blibli.mta.lib.model.request.ProductPreOrderRequest
import com.midarix.blibli.mta.lib.model.response.product.ProductItemLevel3LogisticsWebResponse
import com.google.gson.annotations.SerializedName

/**
 * The property preOrderRequest uses the JSON key preOrder, and every other key matches its
 * property name. Fields declared var, such as dimensions, weights, version and logistics, can
 * change after construction.
 */
data class ProductEditShippingRequest(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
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
    @SerializedName("categoryId")
    val categoryId: String? = null,
    @SerializedName("version")
    var version: Long? = null,
    @SerializedName("length")
    var length: Double? = null,
    @SerializedName("width")
    var width: Double? = null,
    @SerializedName("height")
    var height: Double? = null,
    @SerializedName("preOrder")
    val preOrderRequest: ProductPreOrderRequest? = null,
    @SerializedName("weight")
    var weight: Double? = null,
    @SerializedName("shippingWeight")
    var shippingWeight: Double? = null,
    @SerializedName("dangerousGoodsLevel")
    var dangerousGoodsLevel: Int? = null,
    @SerializedName("lateFulfillment")
    var lateFulfillment: Boolean? = null,
    @SerializedName("logistics")
    var logistics: List<ProductItemLevel3LogisticsWebResponse>? = null
)
