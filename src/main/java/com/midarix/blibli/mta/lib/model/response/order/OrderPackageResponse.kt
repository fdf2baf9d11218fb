/*
 * Gson maps a package's id, a created flag and its order items onto this model.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so Kotlin callers must pass all three, and the item list and its entries
 * may be null.
 */
data class OrderPackageResponse(

	@SerializedName("packageId")
	val packageId: String?,

	@SerializedName("packageCreated")
	val packageCreated: Boolean?,

	@SerializedName("orderItems")
	val orderItems: List<OrderItemResponse?>?
)
