/*
 * Carries the partner, item and product identifiers, a keyword and pickup point codes for a pickup
 * point request, serialized by Gson under each SerializedName key.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers set only the fields they need; an empty
 * pickupPointCodes list is written as [], which is not the same as null.
 */
data class ProductItemPickupPointRequest(

	@field:SerializedName("businessPartnerCode")
	var businessPartnerCode: String? = null,

	@field:SerializedName("itemSku")
	var itemSku: String? = null,

	@field:SerializedName("needCorrection")
	var needCorrection: Boolean? = null,

	@field:SerializedName("productCode")
	var productCode: String? = null,

	@field:SerializedName("productSku")
	var productSku: String? = null,

	@field:SerializedName("keyword")
	var keyword: String? = null,

	@field:SerializedName("pickupPointCodes")
	var pickupPointCodes: List<String>? = null
)
