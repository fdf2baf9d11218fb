/*
 * Carries the price figures of one product item as nullable Doubles that Gson fills from JSON keys
 * of the same names.
 */
package com.midarix.blibli.mta.lib.model.response.promo

import com.google.gson.annotations.SerializedName

data class ProductItemPriceResponse(
        @SerializedName("price")
        var price: Double? = null,
        @SerializedName("salePrice")
        var salePrice: Double? = null,
        @SerializedName("lowestPrice")
        var lowestPrice: Double? = null,
        @SerializedName("salePricePercentage")
        var salePricePercentage: Double? = null
)
