/*
 * Gson body with the current device ID and the IDs to untrust and sign out.
 */
package com.midarix.blibli.mta.lib.model.request.mfa

import com.google.gson.annotations.SerializedName

data class UntrustAndSignOutDeviceRequest(
    @SerializedName("currentDeviceId") val currentDeviceId: String? = null,
    @SerializedName("deviceIds") val deviceIds: List<String>? = null
)
