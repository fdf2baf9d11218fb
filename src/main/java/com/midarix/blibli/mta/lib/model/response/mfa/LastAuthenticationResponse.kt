/*
 * Holds a device's latest authentication details, read from the object under DeviceResponse's
 * lastAuthentication key.
 */
package com.midarix.blibli.mta.lib.model.response.mfa

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an unset value reads as null.
 */
data class LastAuthenticationResponse (
    @SerializedName("hasSession")
    val hasSession:Boolean? = null,
    @SerializedName("remoteAddress")
    val remoteAddress: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("date")
    val date:Long? = null
)
