/*
 * Holds one package of an external order as Gson reads it from JSON, with nested item and
 * modified-range objects parsed into their own response classes.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * The JSON key isFulfillable maps to the property fulfillable; every property is a nullable var
 * that defaults to null, so a missing key leaves it null.
 */
data class OrderExternalPackageResponse(

	@SerializedName("packageId")
	var packageId: String? = null,

	@SerializedName("packageCreated")
	var packageCreated: Boolean? = null,

	@SerializedName("isFulfillable")
	var fulfillable: Boolean? = null,

	@SerializedName("orderItems")
	var orderItems: List<OrderExternalItemResponse>? = null,

	@SerializedName("settlementPeriod")
	var settlementPeriod: String? = null,

	@SerializedName("dateRangeModified")
	var dateRangeModified: Boolean? = null,

	@SerializedName("modifiedRange")
	var modifiedRange: OrderModifiedRangeResponse? = null,

	@SerializedName("modifiedMonths")
	var modifiedMonths: Int? = null
)
