/*
 * Gson request body verifying an OTP, pairing a request ID with a token.
 */
package com.midarix.blibli.mta.lib.model.request.mfa

import com.google.gson.annotations.SerializedName

data class VerifyOtpRequest(
    @SerializedName("otpRequestId") val otpRequestId: String? = null,
    @SerializedName("token") val token: String? = null
)
