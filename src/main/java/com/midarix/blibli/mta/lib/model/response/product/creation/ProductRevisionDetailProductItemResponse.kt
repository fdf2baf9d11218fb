/*
 * Holds one item of a product revision detail, as read from JSON by Gson. Each property takes the
 * JSON key of the same name through its SerializedName annotation. Every property is nullable, so
 * a key that is absent or null in the JSON leaves null here. Images, item-defining attributes,
 * family colour and wholesale prices are nested response types.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.google.gson.annotations.SerializedName

/**
 * Nothing in this class links wholesalePriceActivated to the wholesalePrices list, and nothing
 * relates salePrice to price and discount, so callers must check each field themselves.
 */
data class ProductRevisionDetailProductItemResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("generatedItemName")
    val generatedItemName: String?,
    @SerializedName("upcCode")
    val upcCode: String?,
    @SerializedName("skuCode")
    val skuCode: String?,
    @SerializedName("merchantSku")
    val merchantSku: String?,
    @SerializedName("activated")
    val activated: Boolean?,
    @SerializedName("viewable")
    val viewable: Boolean?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("discount")
    val discount: Double?,
    @SerializedName("salePrice")
    val salePrice: Double?,
    @SerializedName("stock")
    val stock: Int?,
    @SerializedName("minimumStock")
    val minimumStock: Int?,
    @SerializedName("display")
    val display: Boolean?,
    @SerializedName("buyable")
    val buyable: Boolean?,
    @SerializedName("images")
    val images: List<ProductRevisionDetailImageResponse>?,
    @SerializedName("itemDefiningAttribute")
    val itemDefiningAttribute: List<ProductRevisionDetailAttributeResponse>?,
    @SerializedName("familyColor")
    val familyColor: ProductRevisionDetailFamilyColorResponse?,
    @SerializedName("wholesalePriceActivated")
    val wholesalePriceActivated: Boolean?,
    @SerializedName("wholesalePrices")
    val wholesalePrices: List<ProductRevisionWholesalePriceResponse>?,
)
