/*
 * Holds one scoring condition read by Gson: an operator string, a numeric value to test against,
 * and the score it carries.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductScoreRuleItemConfigResponse(
        @SerializedName("operator")
        var operator: String? = null,

        @SerializedName("value")
        var value: Float? = null,

        @SerializedName("score")
        var score: Float? = null
)
