/*
 * Gson-mapped predefined attribute value, keyed by id and code, with its display value and
 * ordering sequence.
 */
package com.midarix.blibli.mta.product.model.network.request

import com.google.gson.annotations.SerializedName

data class PredefinedAllowedAttributeValue(

	@field:SerializedName("sequence")
	val sequence: Int? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("value")
	val value: String? = null,

	@field:SerializedName("predefinedAllowedAttributeCode")
	val predefinedAllowedAttributeCode: String? = null
)
