/*
 * Holds one allowed attribute value for a product-creation request; all four fields are nullable
 * and default to null.
 */
package com.midarix.blibli.mta.lib.model.request.productcreation

import com.google.gson.annotations.SerializedName

data class AllowedAttributeValueRequest(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("allowedAttributeCode")
    var allowedAttributeCode: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("sequence")
    var sequence: Int? = null
)
