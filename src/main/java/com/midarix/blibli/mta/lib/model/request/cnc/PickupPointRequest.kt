/*
 * Bundles a list of pickup point codes with a search keyword, serialized by Gson under matching
 * JSON keys.
 */
package com.midarix.blibli.mta.lib.model.request.cnc

import com.google.gson.annotations.SerializedName

data class PickupPointRequest(
        @SerializedName("pickupPointCodes")
        val pickupPointCodes: List<String>? = null,
        @SerializedName("searchKeyword")
        val searchKeyword: String? = null
)
