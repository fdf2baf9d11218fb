/*
 * Gson OTP-sending request pairing an optional command name with an optional method.
 */
package com.midarix.blibli.mta.lib.model.request.mfa

import com.google.gson.annotations.SerializedName

data class SendOtpRequest(
    @SerializedName("commandName") val commandName: String? = null,
    @SerializedName("method") val method: String? = null
)
