/*
 * Gson reads a pickup point's name and code from JSON; missing keys stay null.
 */
package com.midarix.blibli.mta.lib.model.response.cnc

import com.google.gson.annotations.SerializedName

data class PickupPointResponse(
    @SerializedName("pickupPointName")
    val pickupPointName: String? = null,
    @SerializedName("pickupPointCode")
    val pickupPointCode: String? = null
)
