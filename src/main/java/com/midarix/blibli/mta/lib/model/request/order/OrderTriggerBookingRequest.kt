/*
 * Carries the identifiers and status for an order's trigger-booking request as an immutable
 * Gson-mapped object.
 */
package com.midarix.blibli.mta.lib.model.request.order

import com.google.gson.annotations.SerializedName

/**
 * awbNo is typed Any?, so Gson serializes whatever runtime value is passed rather than a fixed
 * JSON type.
 */
data class OrderTriggerBookingRequest(

	@field:SerializedName("awbNo")
	val awbNo: Any? = null,

	@field:SerializedName("orderId")
	val orderId: String? = null,

	@field:SerializedName("packageId")
	val packageId: String? = null,

	@field:SerializedName("merchantDeliveryType")
	val merchantDeliveryType: String? = null,

	@field:SerializedName("logisticProviderCode")
	val logisticProviderCode: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
