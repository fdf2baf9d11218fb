/*
 * Describes one product category with its Catalog, code, names in two fields and level, each
 * serialized by Gson under its annotated key.
 */
package com.midarix.blibli.mta.product.model.network.request

import com.google.gson.annotations.SerializedName

/**
 * The level is kept as a String, not a number, and every property is nullable with a null default.
 */
data class ProductCategoriesItem(

	@SerializedName("catalog")
	val catalog: Catalog? = null,

	@SerializedName("categoryCode")
	val categoryCode: String? = null,

	@SerializedName("categoryName")
	val categoryName: String? = null,

	@SerializedName("categoryNameEnglish")
	val categoryNameEnglish: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("level")
	val level: String? = null
)
