/*
 * Gson maps a JSON date range onto this model, and either end stays null when its key is absent.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OrderModifiedRangeResponse(

	@SerializedName("startDate")
	val startDate: Date? = null,

	@SerializedName("endDate")
	var endDate: Date? = null
)
