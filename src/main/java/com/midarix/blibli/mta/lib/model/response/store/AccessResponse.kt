/*
 * Gson model for an access check: a nullable allowed flag plus a list of AccessErrorResponse
 * entries.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class AccessResponse(
    @SerializedName("allowed")
    var allowed: Boolean? = null,

    @SerializedName("errors")
    var errors: List<AccessErrorResponse>? = null
)
