/*
 * Gson request body for sending an OTP with one optional method.
 */
package com.midarix.blibli.mta.lib.model.request.mfa

import com.google.gson.annotations.SerializedName

data class SendOtpMfaRequest(
    @SerializedName("method") val method: String? = null
)
