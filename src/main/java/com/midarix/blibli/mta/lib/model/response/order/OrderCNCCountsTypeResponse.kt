/*
 * Holds order counts grouped by status, read by Gson into one nullable integer per status.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderCNCCountsTypeResponse(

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
