/*
 * Describes one image of a similar product that Gson reads from JSON: a nullable path and
 * sequence, plus three status flags.
 */
package com.midarix.blibli.mta.lib.model.response.masterdata.product

import com.google.gson.annotations.SerializedName

/**
 * A flag missing from the JSON stays false.
 */
data class SimilarProductImageResponse(
    @SerializedName("imagePath")
    var imagePath: String? = null,
    @SerializedName("sequence")
    var sequence: Int? = null,
    @SerializedName("isUploaded")
    var isUploaded: Boolean = false,
    @SerializedName("isActive")
    var isActive: Boolean = false,
    @SerializedName("isMainImage")
    var isMainImage: Boolean = false
)
