/*
 * Gson-mapped eligibility answer carrying a flag and two counts; each field stays null when its
 * key is absent.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductAppealEligibilityResponse(
    @SerializedName("eligible")
    val eligible: Boolean? = null,
    @SerializedName("thresholdCount")
    val thresholdCount: Int? = null,
    @SerializedName("presentCount")
    val presentCount: Int? = null
)
