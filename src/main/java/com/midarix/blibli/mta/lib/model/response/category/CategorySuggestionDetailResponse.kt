/*
 * Holds one suggested category parsed by Gson, with each property bound to the JSON key of the
 * same name.
 */
package com.midarix.blibli.mta.lib.model.response.category

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves that property null.
 */
@Suppress("unused")
data class CategorySuggestionDetailResponse(
    @SerializedName("categoryId") val categoryId: String? = null,
    @SerializedName("categoryCode") val categoryCode: String? = null,
    @SerializedName("categoryName") val categoryName: String? = null,
    @SerializedName("categoryPath") val categoryPath: String? = null,
    @SerializedName("categoryNameEnglish") val categoryNameEnglish: String? = null,
    @SerializedName("categoryLevel") val categoryLevel: String? = null
)
