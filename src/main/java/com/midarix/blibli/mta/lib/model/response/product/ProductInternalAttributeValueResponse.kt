/*
 * Holds one attribute value read by Gson from JSON: nested allowed and predefined value objects
 * beside a plain descriptive string and its type.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable and default to null, so any absent key stays null and callers must
 * check each one.
 */
data class ProductInternalAttributeValueResponse(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("allowedAttributeValue")
    var allowedAttributeValue: ProductInternalAllowedAttributeValueResponse? = null,
    @SerializedName("descriptiveAttributeValue")
    var descriptiveAttributeValue: String? = null,
    @SerializedName("descriptiveAttributeValueType")
    var descriptiveAttributeValueType: String? = null,
    @SerializedName("predefinedAllowedAttributeValue")
    var predefinedAllowedAttributeValue: ProductInternalPredefinedAttributeValueResponse? = null
)
