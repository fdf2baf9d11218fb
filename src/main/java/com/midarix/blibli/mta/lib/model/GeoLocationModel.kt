package com.midarix.blibli.mta.lib.model

import com.google.gson.annotations.SerializedName

/**
 * The geolocation of a pickup point as the server sends it; a point counts as placed on the map when
 * it has a place id.
 */
data class GeoLocationModel(
    @SerializedName("placeId") var placeId: String? = null,
)
