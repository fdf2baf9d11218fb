/*
 * Holds the Gson-parsed result of a product edit, carrying error, review and per-variant error
 * details.
 */
package com.midarix.blibli.mta.lib.model.response.product.edit

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key missing from the JSON stays null.
 */
data class ProductEditResponse(
    @SerializedName("apiErrorCode") val apiErrorCode: String? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("reviewType") val reviewType: String? = null,
    @SerializedName("productReview") val productReview: Boolean? = null,
    @SerializedName("variantsErrorList") var variantsErrorList: List<ProductEditVariantErrorResponse>? = null
)
