/*
 * Gson model binding an attribute name and value to a list of attribute names.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * All three fields are mutable and null when their key is absent.
 */
data class ProductScoreRuleIgnoreAttributeResponse(
        @SerializedName("attributeName")
        var attributeName: String? = null,
        @SerializedName("value")
        var value: String? = null,
        @SerializedName("ignoreAttributeNames")
        var ignoreAttributeNames: List<String>? = null
)
