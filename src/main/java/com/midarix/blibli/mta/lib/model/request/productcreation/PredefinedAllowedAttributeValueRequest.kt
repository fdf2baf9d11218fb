/*
 * Gson request model for one predefined attribute value, with each JSON key bound on the backing
 * field that Gson reads.
 */
package com.midarix.blibli.mta.lib.model.request.productcreation

import com.google.gson.annotations.SerializedName

/**
 * Unset properties stay null, and Gson's default settings leave them out of the JSON.
 */
data class PredefinedAllowedAttributeValueRequest(
    @field:SerializedName("id")
    var id: String? = null,

    @field:SerializedName("predefinedAllowedAttributeCode")
    var predefinedAllowedAttributeCode: String? = null,

    @field:SerializedName("value")
    var value: String? = null,

    @field:SerializedName("sequence")
    var sequence: Int? = null
)
