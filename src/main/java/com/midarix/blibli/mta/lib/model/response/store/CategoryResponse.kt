/*
 * Wraps one nullable category string that Gson reads from the JSON key category.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class CategoryResponse(

	@field:SerializedName("category")
	val category: String? = null
)
