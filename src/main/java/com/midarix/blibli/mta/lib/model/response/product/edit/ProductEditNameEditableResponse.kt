/*
 * Pairs a productSku with a successfulOrderPlaced flag, both read by Gson and null when their keys
 * are absent.
 */
package com.midarix.blibli.mta.lib.model.response.product.edit

import com.google.gson.annotations.SerializedName

data class ProductEditNameEditableResponse(
    @SerializedName("successfulOrderPlaced")
    val successfulOrderPlaced: Boolean? = null,
    @SerializedName("productSku")
    val productSku: String? = null
)
