/*
 * Gson request body holding an optional sort field and direction for listing devices.
 */
package com.midarix.blibli.mta.lib.model.request.mfa

import com.google.gson.annotations.SerializedName

data class DevicesRequest(
    @SerializedName("sortedBy") val sortedBy: String? = null,
    @SerializedName("sortDirection") val sortDirection: String? = null
)
