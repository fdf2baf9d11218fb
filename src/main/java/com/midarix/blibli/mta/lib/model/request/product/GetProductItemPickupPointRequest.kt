/*
 * Gson request body of filters for fetching product items at pickup points.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

/**
 * All fields default, so callers pass only the filters they need; productName, the sole var, lacks
 * SerializedName, so Gson keys it by its field name.
 */
data class GetProductItemPickupPointRequest(
    @SerializedName("businessPartnerCode")
    val businessPartnerCode: String? = null,
    @SerializedName("keyword")
    val keyword: String? = null,
    @SerializedName("productSku")
    val productSku: String? = null,
    @SerializedName("needCorrection")
    val needCorrection: Boolean= false,
    @SerializedName("productCode")
    val productCode: String? = null,
    var productName: String? =null,
    @SerializedName("fetchAllItems")
    val fetchAllItems: Boolean? = null
)
