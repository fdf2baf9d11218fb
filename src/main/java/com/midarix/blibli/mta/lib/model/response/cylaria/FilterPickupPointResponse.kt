/*
 * Maps one pickup point from JSON through Gson, and every property is nullable and defaults to
 * null, so a key missing from the payload stays null.
 */
package com.midarix.blibli.mta.lib.model.response.cylaria

import com.google.gson.annotations.SerializedName

data class FilterPickupPointResponse(
        @SerializedName("pickupPointName")
        var pickupPointName: String? = null,
        @SerializedName("pickupPointCode")
        var pickupPointCode: String? = null,
        @SerializedName("selected")
        var selected: Boolean? = null,
        @SerializedName("fbbActivated")
        val fbbActivated: Boolean? = null
)
