/*
 * Describes one image of a recommended item, read by Gson from JSON. Every property is nullable,
 * so any key missing from the payload reads as null rather than failing.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.google.gson.annotations.SerializedName

data class ProductRecommendationImageResponse(
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("hashCode")
    val hashCode: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("locationPath")
    val locationPath: String? = null,
    @SerializedName("mainImages")
    val mainImages: Boolean? = null,
    @SerializedName("markForDelete")
    val markForDelete: Boolean? = null,
    @SerializedName("sequence")
    val sequence: Int? = null
)
