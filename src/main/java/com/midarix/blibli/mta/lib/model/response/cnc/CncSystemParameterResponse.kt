/*
 * Holds one system parameter read by Gson, a pickup point access threshold kept as nullable text.
 */
package com.midarix.blibli.mta.lib.model.response.cnc

import com.google.gson.annotations.SerializedName

data class CncSystemParameterResponse(
	@SerializedName("PICKUP_POINT_ACCESS_THRESHOLD")
	val pickupPointAccessThreshold: String? = null
)
