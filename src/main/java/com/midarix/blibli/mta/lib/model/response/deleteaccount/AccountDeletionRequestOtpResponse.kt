/*
 * Gson model pairing a status string with a nested OtpResponse parsed from the otp key.
 */
package com.midarix.blibli.mta.lib.model.response.deleteaccount

import com.google.gson.annotations.SerializedName

data class AccountDeletionRequestOtpResponse(
    @field:SerializedName("status")
    val status: String? = null,
    @field:SerializedName("otp")
    val otp: OtpResponse? = null
)
