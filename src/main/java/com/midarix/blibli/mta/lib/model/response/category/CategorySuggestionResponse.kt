/*
 * Wraps the parsed list of suggested categories.
 */
package com.midarix.blibli.mta.lib.model.response.category

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class CategorySuggestionResponse(
    @SerializedName("categories") val categories: List<CategorySuggestionDetailResponse>? = null
) {
    
    /**
     * Computed on each read, it yields an empty list when categories is null.
     */
    val safeCategories: List<CategorySuggestionDetailResponse>
        get() = categories ?: emptyList()
}
