/*
 * Holds one logistics option for a product item as Gson maps it to and from JSON: product and
 * option codes and names, information texts and Boolean flags.
 */
package com.midarix.blibli.mta.product.model.network.request

import com.google.gson.annotations.SerializedName

/**
 * Only logisticProductCode and selected are var, so they can change on an existing instance; other
 * fields need copy(). Each Boolean is nullable, so null stays distinct from false.
 */
data class ProductItemLogisticsWebRequestsItem(

	@SerializedName("requiredLongLat")
	val requiredLongLat: Boolean? = null,

	@SerializedName("additionalInformation")
	val additionalInformation: String? = null,

	@SerializedName("downloadable")
	val downloadable: Boolean? = null,

	@SerializedName("logisticProductCode")
	var logisticProductCode: String? = null,

	@SerializedName("logisticProductName")
	val logisticProductName: String? = null,

	@SerializedName("logisticOptionCode")
	val logisticOptionCode: String? = null,

	@SerializedName("highlightedInformation")
	val highlightedInformation: String? = null,

	@SerializedName("downloadInformation")
	val downloadInformation: String? = null,

	@SerializedName("historyAvailable")
	val historyAvailable: Boolean? = null,

	@SerializedName("logisticOptionName")
	val logisticOptionName: String? = null,

	@SerializedName("selected")
	var selected: Boolean? = null
)
