/*
 * Holds a device verification result from Gson, a nullable verified flag with an optional message.
 */
package com.midarix.blibli.mta.lib.model.response.security

import com.google.gson.annotations.SerializedName

data class VerifyDeviceResponse(
        @SerializedName("verified")
        var verified: Boolean? = null,
        @SerializedName("message")
        var message: String? = null
)
