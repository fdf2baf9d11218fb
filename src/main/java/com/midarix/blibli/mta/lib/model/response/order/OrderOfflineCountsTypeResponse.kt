/*
 * Gson fills these counts from JSON keys of the same names, one count per order status; a missing
 * count stays null rather than zero, so callers must default it.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderOfflineCountsTypeResponse(

	@SerializedName("waitingForConfirmation")
	val waitingForConfirmation: Int? = null,

	@SerializedName("preorders")
	val preorders: Int? = null,

	@SerializedName("readyToCollect")
	val readyToCollect: Int? = null,

	@SerializedName("cancelled")
	val cancelled: Int? = null,

	@SerializedName("collected")
	val collected: Int? = null
)
