/*
 * Describes one product image from the same JSON, with flags for main, common and original images
 * and an optional sequence number.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode() compare all nine properties, and the hashCode string
 * property is separate from that method.
 */
data class ProductInternalImageResponse(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("mainImages")
    var mainImages: Boolean = false,

    @SerializedName("locationPath")
    var locationPath: String? = null,

    @SerializedName("sequence")
    var sequence: Int? = null,

    @SerializedName("markForDelete")
    var markForDelete: Boolean = false,

    @SerializedName("hashCode")
    var hashCode: String? = null,

    @SerializedName("active")
    var active: Boolean = false,

    @SerializedName("originalImage")
    var originalImage: Boolean? = null,

    @SerializedName("commonImage")
    var commonImage: Boolean = false
)
