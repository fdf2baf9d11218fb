/*
 * Holds the "otp" object of a verification reply as otpResponse, which stays null when the key is
 * absent.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.midarix.blibli.mta.lib.model.response.otp.OTPResponse
import com.google.gson.annotations.SerializedName

data class RequestVerificationResponse(
        @SerializedName("otp")
        var otpResponse: OTPResponse? = null
)
