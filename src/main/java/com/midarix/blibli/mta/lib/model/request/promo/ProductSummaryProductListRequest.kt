/*
 * Carries product filter values, including a price range given as two Doubles, which Gson writes
 * under the annotated keys.
 */
package com.midarix.blibli.mta.lib.model.request.promo

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a caller sets only the filters it needs, and Gson's default
 * settings leave null fields out of the JSON. categoryCode is a val, fixed at construction, while
 * the other fields can be reassigned.
 */
data class ProductSummaryProductListRequest (

        @SerializedName("categoryCode")
        val categoryCode: String? = null,

        @SerializedName("productSku")
        var productSku: String? = null,

        @SerializedName("productName")
        var productName: String? = null,

        @SerializedName("minPrice")
        var minPrice: Double? = null,

        @SerializedName("maxPrice")
        var maxPrice: Double? = null,

        @SerializedName("keyword")
        var keyword: String? = null,

        @SerializedName("channelType")
        var channelType: String? = null,

        @SerializedName("complementary")
        var complementary: Boolean? = null,

        @SerializedName("bundlingType")
        var bundlingType: String? = null

)
