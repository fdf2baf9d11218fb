/*
 * Holds the four string fields of a catalog record as Gson maps them to and from JSON.
 */
package com.midarix.blibli.mta.product.model.network.request

import com.google.gson.annotations.SerializedName

/**
 * A missing JSON key leaves its property null rather than failing.
 */
data class Catalog(

	@SerializedName("catalogType")
	val catalogType: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("catalogCode")
	val catalogCode: String? = null,

	@SerializedName("id")
	val id: String? = null
)
