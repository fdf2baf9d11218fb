/*
 * Gson model for one product variant image, with its id, location path, ordering, flags and review
 * type.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * mainImage also accepts the key mainImages. sequence is 0 when its key is absent, not null. id,
 * activeLocation and commonImage are var, so callers can reassign them after parsing.
 */
data class ProductVariantImageResponse(
    @SerializedName("id")
    var id:String? = null,
    @SerializedName("locationPath")
    val locationPath: String? = null,
    @SerializedName("sequence")
    val sequence: Int? = 0,
    @SerializedName(value = "mainImage", alternate = ["mainImages"])
    val mainImage: Boolean? = null,
    @SerializedName("markForDelete")
    val markForDelete: Boolean? = null,
    @SerializedName("reviewType")
    val reviewType: String? = null,
    @SerializedName("activeLocation")
    var activeLocation: Boolean? = null,
    @SerializedName("commonImage")
    var commonImage: Boolean? = null
)
