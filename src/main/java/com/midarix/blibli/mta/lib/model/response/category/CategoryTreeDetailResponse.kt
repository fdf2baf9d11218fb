/*
 * Holds one entry listed by CategoryTreeV2Response, with Gson binding each nullable property to
 * its JSON key.
 */
package com.midarix.blibli.mta.lib.model.response.category

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class CategoryTreeDetailResponse(
    @SerializedName("level") val level: Int? = null,
    @SerializedName("categoryNameEnglish") val categoryNameEnglish: String? = null,
    @SerializedName("categoryCode") val categoryCode: String? = null,
    @SerializedName("categoryName") val categoryName: String? = null,
    @SerializedName("categoryId") val categoryId: String? = null
)
