/*
 * Pairs a rule's maxScore with its list of conditions; Gson leaves either field null when its key
 * is absent.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductScoreRuleItemResponse(
        @SerializedName("maxScore")
        var maxScore: Float? = null,

        @SerializedName("ruleConfig")
        var ruleConfig: List<ProductScoreRuleItemConfigResponse>? = null
)
