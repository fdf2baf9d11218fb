/*
 * Holds one category entry decoded by Gson, with each property filled from the JSON key named in
 * its SerializedName annotation.
 */
package com.midarix.blibli.mta.lib.model.response.category

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id is read into categoryId, and every property defaults to null.
 */
data class CategoryListResponse(

	@SerializedName("id") val categoryId: String? = null,

	@SerializedName("categoryCode") val categoryCode: String? = null,

	@SerializedName("categoryName") val categoryName: String? = null,

	@SerializedName("categoryPath") val categoryPath: String? = null,

	@SerializedName("parentCategory") val parentCategory: String? = null
)
