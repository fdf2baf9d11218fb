/*
 * Holds one trending product entry read from JSON, with each Gson key matching its property name.
 */
package com.midarix.blibli.mta.lib.model.response.merchantanalytics

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with no default, so code that builds one must pass all five values;
 * the properties are var and can be changed after parsing.
 */
data class TrendingProductsResponse(
        @SerializedName("productCode")
        var productCode: String?,
        @SerializedName("productName")
        var productName: String?,
        @SerializedName("price")
        var price: Double?,
        @SerializedName("views")
        var views: Long?,
        @SerializedName("offers")
        var offers: Long?
)
