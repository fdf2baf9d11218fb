/*
 * Describes one image of a product being created, as a request body whose JSON keys are set by the
 * Gson annotations to match the property names.
 */
package com.midarix.blibli.mta.lib.model.request.productcreation

import com.google.gson.annotations.SerializedName

/**
 * When omitted, an image defaults to original, not marked for deletion and at sequence zero; the
 * nullable fields stay null until set.
 */
data class ProductCreationImageRequest(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("mainImages")
    var mainImages: Boolean? = null,
    @SerializedName("markForDelete")
    var markForDelete: Boolean = false,
    @SerializedName("sequence")
    var sequence: Int = 0,
    @SerializedName("generatedItemName")
    var generatedItemName: String? = null,
    @SerializedName("originalImage")
    var originalImage: Boolean = true,
    @SerializedName("locationPath")
    var locationPath: String? = null,
    @SerializedName("active")
    var active: Boolean? = null
)
