/*
 * Gson maps an upper-case JSON key onto this threshold, kept as text.
 */
package com.midarix.blibli.mta.lib.model.response.cnc

import com.google.gson.annotations.SerializedName

data class OrderSystemParameterResponse(
    @SerializedName("PICKUP_POINT_ACCESS_THRESHOLD")
    val pickupPointAccessThreshold : String? = null
)
