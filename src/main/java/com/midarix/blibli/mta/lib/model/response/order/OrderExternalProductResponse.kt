/*
 * Pairs an order number and package id with the list of item details Gson builds from
 * itemInfoList; missing keys leave null.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderExternalProductResponse(

	@SerializedName("orderNo")
	var orderNo: String? = null,

	@SerializedName("packageId")
	var packageId: String? = null,

	@SerializedName("itemInfoList")
	var itemInfoList: List<OrderExternalItemDetailResponse>? = null
)
