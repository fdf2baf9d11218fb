/*
 * Holds a pickup point's code and name as mutable nullable Strings, which stay null when the JSON
 * lacks the key.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderExternalShippingItemResponse(

	@SerializedName("pickupPointCode")
	var pickupPointCode: String? = null,

	@SerializedName("pickupPointName")
	var pickupPointName: String? = null
)
