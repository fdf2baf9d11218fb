/*
 * Gson maps a preorder's type string and Long value onto this model, and both may be null.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderPreOrderResponse(

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("value")
	val value: Long? = null
)
