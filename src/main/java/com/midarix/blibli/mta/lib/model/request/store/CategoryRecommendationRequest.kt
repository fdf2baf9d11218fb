/*
 * Wraps an optional mutable list of brand strings, serialized as brands.
 */
package com.midarix.blibli.mta.lib.model.request.store

import com.google.gson.annotations.SerializedName

data class CategoryRecommendationRequest(
    @SerializedName("brands")
    val brands: MutableList<String>? = null
)
