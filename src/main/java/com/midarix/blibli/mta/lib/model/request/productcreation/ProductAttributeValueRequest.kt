/*
 * Gson request model for one product attribute value, with slots for an allowed value, a
 * predefined allowed value, and descriptive text with its type string; nothing here requires any
 * one of them to be set.
 */
package com.midarix.blibli.mta.lib.model.request.productcreation

import com.google.gson.annotations.SerializedName

/**
 * All five properties default to null, so under Gson defaults a fresh instance serializes to an
 * empty object.
 */
data class ProductAttributeValueRequest(
    @field:SerializedName("id")
    var id: String? = null,

    @field:SerializedName("allowedAttributeValue")
    var allowedAttributeValue: AllowedAttributeValueRequest? = null,

    @field:SerializedName("descriptiveAttributeValue")
    var descriptiveAttributeValue: String? = null,

    @field:SerializedName("descriptiveAttributeValueType")
    var descriptiveAttributeValueType: String? = null,

    @field:SerializedName("predefinedAllowedAttributeValue")
    var predefinedAllowedAttributeValue: PredefinedAllowedAttributeValueRequest? = null
)
