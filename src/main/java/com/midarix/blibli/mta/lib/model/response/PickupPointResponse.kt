/*
 * Pickup point entry with a code, a name, a default-address flag and an optional geolocation.
 */
package com.midarix.blibli.mta.lib.model.response

import com.midarix.blibli.mta.lib.model.GeoLocationModel
import com.google.gson.annotations.SerializedName

/**
 * Code and name default to an empty string but stay nullable, so an absent key gives "" while an
 * explicit JSON null gives null.
 */
data class PickupPointResponse(

        @SerializedName("pickupPointCode")
        var pickupPointCode: String? = "",

        @SerializedName("pickupPointName")
        var pickupPointName: String? = "",

        @SerializedName("defaultAddress")
        var defaultAddress: Boolean = false,

        @SerializedName("geolocation")
        val geolocation: GeoLocationModel? = null
)
