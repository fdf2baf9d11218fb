/*
 * Gson target for a return rejection reason.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

/**
 * Guidelines alone defaults to a new GuidelinesResponse instead of null.
 */
data class ReturnRejectReasonResponse(
    @SerializedName("rejectReason")
    val rejectReason: String? = null,
    @SerializedName("guidelines")
    val guidelines: GuidelinesResponse? = GuidelinesResponse()
)
