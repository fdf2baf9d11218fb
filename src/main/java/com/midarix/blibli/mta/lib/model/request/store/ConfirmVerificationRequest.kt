/*
 * Holds a single OTP code that can be reassigned after construction.
 */
package com.midarix.blibli.mta.lib.model.request.store

import com.google.gson.annotations.SerializedName

data class ConfirmVerificationRequest(
    @SerializedName("otpCode")
    var otpCode: String? = null
)
