/*
 * Wraps the OTP details found under the JSON key otp, or null when absent.
 */
package com.midarix.blibli.mta.lib.model.response.profile

import com.midarix.blibli.mta.lib.model.response.otp.OTPResponse
import com.google.gson.annotations.SerializedName

data class GenerateOTPResponse(
    @SerializedName("otp")
    val otp: OTPResponse? = null,
)
