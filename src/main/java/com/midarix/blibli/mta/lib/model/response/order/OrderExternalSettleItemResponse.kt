/*
 * Wraps one nullable type string read from the JSON key type.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderExternalSettleItemResponse(

	@SerializedName("type")
	var type: String? = null
)
