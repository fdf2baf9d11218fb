/*
 * Maps one product image entry from JSON through Gson, binding each nullable field to the key
 * named in its @SerializedName.
 */
package com.midarix.blibli.mta.lib.model.response.product.edit

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing sequence key gives 0, while an explicit JSON null
 * gives null.
 */
data class EditProductImageResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("locationPath")
    val locationPath: String? = null,
    @SerializedName("sequence")
    val sequence: Int? = 0,
    @SerializedName("mainImages")
    val mainImages: Boolean? = null,
    @SerializedName("markForDelete")
    val markForDelete: Boolean? = null,
    @SerializedName("activeLocation")
    var activeLocation: Boolean? = null,
    @SerializedName("commonImage")
    var commonImage: Boolean? = null,
    @SerializedName("reviewType")
    val reviewType: String? = null

)
