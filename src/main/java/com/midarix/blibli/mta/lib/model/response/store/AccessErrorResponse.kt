/*
 * One entry of AccessResponse.errors: a nullable, mutable error code and message filled in by
 * Gson.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class AccessErrorResponse(
    @SerializedName("errorCode")
    var errorCode: String? = null,

    @SerializedName("errorMessage")
    var errorMessage: String? = null
)
