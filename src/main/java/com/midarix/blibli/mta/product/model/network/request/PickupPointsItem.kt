/*
 * Gson-mapped request item holding one pickup point's selling data for a product item: price, sale
 * price, discount, stock limits and the display and buyable flags for the regular and cnc
 * channels. Nested wholesale price requests come as a list whose entries may themselves be null.
 */
package com.midarix.blibli.mta.product.model.network.request

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also provides a no-argument constructor that Gson can
 * use. A missing fbbActivated key then reads as false, while other missing keys stay null.
 */
data class PickupPointsItem(

	@field:SerializedName("buyable")
	val buyable: Boolean? = null,

	@field:SerializedName("wholesalePriceActivated")
	val wholesalePriceActivated: Boolean? = null,

	@field:SerializedName("salePrice")
	val salePrice: Double? = null,

	@field:SerializedName("price")
	val price: Double? = null,

	@field:SerializedName("display")
	val display: Boolean? = null,

	@field:SerializedName("discount")
	val discount: Double? = null,

	@field:SerializedName("pickupPointId")
	val pickupPointId: String? = null,

	@field:SerializedName("minimumStock")
	val minimumStock: Int? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("cncActive")
	val cncActive: Boolean? = null,

	@field:SerializedName("cncBuyable")
	val cncBuyable: Boolean? = null,

	@field:SerializedName("cncDisplay")
	val cncDisplay: Boolean? = null,

	@field:SerializedName("fbbActivated")
	val fbbActivated: Boolean = false,

	@field:SerializedName("stock")
	val stock: Int? = null,

	@field:SerializedName("productItemWholesalePriceRequests")
	val productItemWholesalePriceRequests: List<ProductItemWholesalePriceRequestsItem?>? = null
)
