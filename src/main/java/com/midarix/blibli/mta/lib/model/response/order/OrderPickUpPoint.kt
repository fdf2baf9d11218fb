/*
 * Gson fills this wrapper with a list of pickup points, where both the list and its entries may be
 * null.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderPickUpPoint(
	@SerializedName("pickupPoints")
	val pickupPoints: List<PickupPointsItem?>? = null
)
