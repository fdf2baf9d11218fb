/*
 * Carries search, sort, category and pickup point fields as one Gson-mapped object, and each JSON
 * key comes from @SerializedName rather than the property name.
 */
package com.midarix.blibli.mta.root.core.model.request.product

import com.google.gson.annotations.SerializedName

/**
 * All six fields default to null.
 */
data class ProductInActiveFilterRequest(
    @SerializedName("businessPartnerCode")
    val businessPartnerCode: String? = null,
    @SerializedName("orderBy")
    val orderBy: String? = null,
    @SerializedName("categoryCodes")
    val categoryCodes: List<String>? = null,
    @SerializedName("pickupPointCodes")
    val pickupPointCodes: List<String>? = null,
    @SerializedName("searchKey")
    val searchKey: String? = null,
    @SerializedName("sortBy")
    val sortBy: String? = null
)
