/*
 * Gson model pairing a product SKU with its image URL; both fields may be null.
 */
package com.midarix.blibli.mta.lib.model.response.share

import com.google.gson.annotations.SerializedName

data class ShareProductResponse(
    @SerializedName("productSku")
    val productSku: String? = null,
    @SerializedName("productImageUrl")
    val productImageUrl: String? = null
)
