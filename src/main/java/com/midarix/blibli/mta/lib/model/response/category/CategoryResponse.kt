/*
 * Describes one category node decoded by Gson, which points to its parent through
 * parentCategoryId.
 */
package com.midarix.blibli.mta.lib.model.response.category

import com.google.gson.annotations.SerializedName

/**
 * childCount is a nullable Long, so null means no count was given, not zero.
 */
data class CategoryResponse(

    @SerializedName("id") val id: String? = null,

    @SerializedName("name") val name: String? = null,

    @SerializedName("categoryCode") val categoryCode: String? = null,

    @SerializedName("parentCategoryId") val parentCategoryId: String? = null,

    @SerializedName("nameEnglish") val nameEnglish: String? = null,

    @SerializedName("childCount") val childCount: Long? = null
)
