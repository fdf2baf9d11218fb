/*
 * Wraps a list of CategoryTreeDetailResponse entries that Gson parses from the categories key.
 */
package com.midarix.blibli.mta.lib.model.response.category

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class CategoryTreeV2Response(
    @SerializedName("categories") val categories: List<CategoryTreeDetailResponse>? = null
) {
    // Convenience property for safe access
    val safeCategories: List<CategoryTreeDetailResponse>
        get() = categories ?: emptyList()
}
