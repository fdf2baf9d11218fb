/*
 * Gson target for token metadata: every field is nullable and defaults to null, so keys missing
 * from the JSON leave that field null.
 */
package com.midarix.blibli.mta.lib.model.response.mfa

import com.google.gson.annotations.SerializedName

data class TokenMetadataResponse(
    @SerializedName("expiryTimeInSeconds")
    val expiryTimeInSeconds: Long? = null,
    @SerializedName("retryIntervalInSeconds")
    val retryIntervalInSeconds: Long? = null,
    @SerializedName("exceedsTheLimit")
    val exceedsTheLimit: Boolean? = null,
    @SerializedName("otpRequestId")
    val otpRequestId: String? = null
)
