/*
 * One price entry filled by Gson; absent JSON keys leave fields null rather than zero.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductExternalSearchPriceResponse(
    @SerializedName("id") var id: String? = null,
    @SerializedName("price") var price: Double? = null,
    @SerializedName("salePrice") var salePrice: Double? = null,
)
