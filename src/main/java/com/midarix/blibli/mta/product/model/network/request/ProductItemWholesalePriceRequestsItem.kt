/*
 * Holds one wholesale tier as a Gson-mapped JSON object: a quantity paired with a discount, both
 * nullable.
 */
package com.midarix.blibli.mta.product.model.network.request

import com.google.gson.annotations.SerializedName

data class ProductItemWholesalePriceRequestsItem(

	@SerializedName("quantity")
	val quantity: Int? = null,

	@SerializedName("wholesaleDiscount")
	val wholesaleDiscount: Double? = null
)
