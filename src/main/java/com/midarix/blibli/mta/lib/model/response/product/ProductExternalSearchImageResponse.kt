/*
 * Gson fills this image entry of an external product search result from the JSON keys in the
 * annotations.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductExternalSearchImageResponse(
    @SerializedName("id") var id: String? = null,
    @SerializedName("locationPath") var locationPath: String? = null,
    @SerializedName("mainImage") var mainImage: Boolean? = null,
)
