/*
 * Wraps an optional AdditionalInfoRequest, which Gson serializes under the JSON key
 * additionalInfo.
 */
package com.midarix.blibli.mta.lib.model.request.store

import com.google.gson.annotations.SerializedName

data class UpdateAdditionalInfoRequest(

        @SerializedName("additionalInfo")
        val additionalInfo: AdditionalInfoRequest? = null
)
