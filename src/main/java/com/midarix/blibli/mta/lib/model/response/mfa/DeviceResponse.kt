/*
 * Describes one device record with its identifiers, name, type and trust flag, nesting its latest
 * authentication details as a LastAuthenticationResponse.
 */
package com.midarix.blibli.mta.lib.model.response.mfa

import com.google.gson.annotations.SerializedName

/**
 * The JSON key lastAuthentication feeds the property lastAuthenticationResponse, so renaming the
 * property leaves parsing intact but editing that annotation does not.
 */
data class DeviceResponse (
        @SerializedName("id")
        val id:String? = null,
        @SerializedName("deviceId")
        val deviceId:String? = null,
        @SerializedName("deviceName")
        val deviceName:String? = null,
        @SerializedName("deviceType")
        val deviceType:String? = null,
        @SerializedName("trusted")
        val trusted:Boolean? = null,
        @SerializedName("lastAuthentication")
        val lastAuthenticationResponse: LastAuthenticationResponse? = null
)
