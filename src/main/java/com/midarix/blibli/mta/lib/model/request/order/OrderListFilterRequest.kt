/*
 * Carries optional filter, sort and paging criteria for an order-list request as a Gson-mapped
 * object; all properties are nullable with null defaults, so callers set only what they need, and
 * Gson's default settings omit null fields from the JSON.
 */
package com.midarix.blibli.mta.lib.model.request.order

import com.google.gson.annotations.SerializedName

data class OrderListFilterRequest(

	@field:SerializedName("orderBy")
	var orderBy: String? = null,


	@field:SerializedName("sortBy")
	var sortBy: String? = null,

	@field:SerializedName("status")
	var status: String? = null,

	@field:SerializedName("page")
	var page: Int? = null,

	@field:SerializedName("size")
	var size: Int? = null,

	@field:SerializedName("orderType")
	var orderType: String? = null,

	@field:SerializedName("keyword")
	var keyword: String? = null,

	@field:SerializedName("merchantPaidflag")
	var merchantPaidflag: Boolean? = null,

	@field:SerializedName("pemesan")
	var pemesan: String? = null,

	@field:SerializedName("startDate")
	var startDate: String? = null,

	@field:SerializedName("endDate")
	var endDate: String? = null,

	@field:SerializedName("twoHDLogisticOptionCode")
	var twoHDLogisticOptionCode: Boolean? = null,

	@field:SerializedName("logistic")
	var logistic: String? = null,

	@field:SerializedName("packageCreated")
	var packageCreated: Boolean? = null,

	@field:SerializedName("pickupPointCodesList")
	var pickupPointCodeList: List<String>? = null
)
