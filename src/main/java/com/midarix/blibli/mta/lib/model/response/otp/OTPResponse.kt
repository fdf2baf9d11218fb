/*
 * Holds the fields of a one-time-password response parsed from JSON by Gson, with every value
 * nullable and left null when its key is absent.
 */
package com.midarix.blibli.mta.lib.model.response.otp

import com.google.gson.annotations.SerializedName

data class OTPResponse(
        @field:SerializedName("identifierType")
        var identifierType: String? = null,
        @field:SerializedName("identifierValue")
        var identifierValue: String? = null,
        @field:SerializedName("otpType")
        var otpType: String? = null,
        @field:SerializedName("expirationTime")
        var expirationTime: Long? = null,
        @field:SerializedName("hitCount")
        var hitCount: Int? = null,
        @field:SerializedName("maxHitCount")
        var maxHitCount: Int? = null
) {

}
