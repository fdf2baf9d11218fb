/*
 * Carries the names and SKUs of one item and its product, as decoded by Gson, with the item's
 * attributes held as a nested list.
 */
package com.midarix.blibli.mta.lib.model.response.category

import com.google.gson.annotations.SerializedName

/**
 * itemAttributes defaults to an empty list, but both the list and its elements are nullable, so
 * check both.
 */
data class CategoryProductDetailResponse(

    @SerializedName("itemName") val itemName: String? = null,

    @SerializedName("itemSku") val itemSku: String? = null,

    @SerializedName("productName") val productName: String? = null,

    @SerializedName("productSku") val productSku: String? = null,

    @SerializedName("merchantCode") val merchantCode: String? = null,

    @SerializedName("itemCode") val itemCode: String? = null,

    @SerializedName("itemAttributes") val itemAttributes: List<CategoryAttributeProductDetailResponse?>? = emptyList()
)
