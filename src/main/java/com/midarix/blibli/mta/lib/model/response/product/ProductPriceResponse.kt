/*
 * Carries one item SKU's name, normal and selling price and category code, as read from JSON.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * Defaults are empty strings and zero, but wholesalePriceActivated defaults to null so an unset
 * flag differs from false.
 */
data class ProductPriceResponse(
    @SerializedName("productItemSku") val productItemSku: String = "",
    @SerializedName("productItemName") val productItemName: String = "",
    @SerializedName("normalPrice") val normalPrice: Double = 0.0,
    @SerializedName("sellingPrice") val sellingPrice: Double = 0.0,
    @SerializedName("categoryCode") val categoryCode: String = "",
    @SerializedName("wholesalePriceActivated") val wholesalePriceActivated: Boolean? = null,
) {

}
