/*
 * Top-level Gson model for a category's score rules: rule items keyed by string, a version number,
 * and lists of symbols and attributes to ignore.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so Kotlin emits a no-argument constructor and Gson leaves any
 * field null when the JSON omits it.
 */
data class ProductScoreRulesResponse(

        @SerializedName("id")
        var id: String? = null,

        @SerializedName("version")
        var version: Int? = null,

        @SerializedName("categoryCode")
        var categoryCode: String? = null,

        @SerializedName("productScoreRules")
        var productScoreRules: Map<String, ProductScoreRuleItemResponse>? = null,

        @SerializedName("ignoreSymbols")
        var ignoreSymbols: List<String>? = null,

        @SerializedName("ignoreAttributes")
        var ignoreAttributes: List<ProductScoreRuleIgnoreAttributeResponse>? = null
)
