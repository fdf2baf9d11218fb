/*
 * Gson model of the nested otp object inside AccountDeletionRequestOtpResponse; every field is
 * nullable, so an absent JSON key leaves that field null.
 */
package com.midarix.blibli.mta.lib.model.response.deleteaccount

import com.google.gson.annotations.SerializedName

/**
 * expirationTime maps to Long and hitCount and maxHitCount to Int, so JSON numbers outside those
 * ranges fail to parse.
 */
data class OtpResponse(
    @field:SerializedName("identifierType")
    val identifierType: String? = null,
    @field:SerializedName("identifierValue")
    val identifierValue: String? = null,
    @field:SerializedName("otpType")
    val otpType: String? = null,
    @field:SerializedName("expirationTime")
    val expirationTime: Long? = null,
    @field:SerializedName("signature")
    val signature: String? = null,
    @field:SerializedName("hitCount")
    val hitCount: Int? = null,
    @field:SerializedName("maxHitCount")
    val maxHitCount: Int? = null
)
