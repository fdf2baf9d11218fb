/*
 * Wraps the "additionalInfo" object of an update reply, null if absent.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class UpdateAdditionalInfoResponse(
    @SerializedName("additionalInfo")
    val additionalInfoResponse: AdditionalInfoResponse? = null
)
