/*
 * Holds one brand suggestion read from JSON by Gson.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.google.gson.annotations.SerializedName

/**
 * The JSON key code fills brandCode, so renaming the property leaves the key Gson reads unchanged.
 */
data class ProductBrandSuggestionResponse(
    @SerializedName("code")
    val brandCode: String? = null,
    @SerializedName("brandName")
    val brandName: String? = null,
    @SerializedName("brandApprovalStatus")
    val brandApprovalStatus: String? = null
)
