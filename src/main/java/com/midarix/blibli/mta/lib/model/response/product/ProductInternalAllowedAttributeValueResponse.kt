/*
 * Gson maps one allowed attribute value record, with its code, text value and integer sequence,
 * onto nullable properties.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * Because the properties are var, callers can change a parsed instance in place.
 */
data class ProductInternalAllowedAttributeValueResponse (
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("allowedAttributeCode")
    var allowedAttributeCode: String? = null,

    @SerializedName("value")
    var value: String? = null,

    @SerializedName("sequence")
    var sequence: Int? = null
)
