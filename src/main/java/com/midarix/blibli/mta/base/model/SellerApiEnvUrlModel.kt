/*
 * Gson maps a JSON object of API and seller-center URLs, plus a nested static-source block, onto
 * these fields.
 */
package com.midarix.blibli.mta.base.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a key missing from the JSON stays empty.
 */
data class SellerApiEnvUrlModel(

	@field:SerializedName("mta-api")
	var mtaApi: String = "",

	@field:SerializedName("blibli-api")
	var blibliApi: String = "",

	@field:SerializedName("parners-api")
	var parnersApi: String = "",

	@field:SerializedName("seller-center")
	var veltaZa: String = "",

	@field:SerializedName("static-src")
	var staticSrc: StaticSrcModel = StaticSrcModel()
)
