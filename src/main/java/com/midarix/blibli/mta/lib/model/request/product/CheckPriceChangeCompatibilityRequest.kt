/*
 * Pairs a category code and item SKU with a sale price for Gson. Every field has a default, so a
 * no-argument constructor also exists.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

data class CheckPriceChangeCompatibilityRequest(
    @SerializedName("categoryCode")
    val categoryCode: String = "",
    @SerializedName("itemSku")
    val itemSku: String = "",
    @SerializedName("salePrice")
    val salePrice: Double = 0.0
)
