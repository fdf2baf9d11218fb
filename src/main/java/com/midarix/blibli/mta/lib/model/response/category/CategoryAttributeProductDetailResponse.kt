/*
 * Holds one attribute value of a product, read by Gson from JSON keys matching each
 * SerializedName.
 */
package com.midarix.blibli.mta.lib.model.response.category

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so a missing key leaves null; variantCreation is a
 * String here, unlike the Boolean field of that name in CategoryAttributeResponse.
 */
data class CategoryAttributeProductDetailResponse(

    @SerializedName("attributeCode")
    val attributeCode: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("attributeType")
    val attributeType: String? = null,
    @SerializedName("attributeName")
    val attributeName: String? = null,
    @SerializedName("attributeNameEnglish")
    val attributeNameEnglish: String? = null,
    @SerializedName("variantCreation")
    val variantCreation: String? = null,

)
