/*
 * Holds one product item as Gson reads it from JSON, each property bound to its @SerializedName
 * key, with nested image and item attribute value lists filled in the same parse.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys absent
 * from the JSON stay null, or false for activated and viewable.
 */
data class ProductInternalItemResponse(
        @SerializedName("id") var id: String? = null,
        @SerializedName("generatedItemName") var generatedItemName: String? = null,
        @SerializedName("itemLength") var itemLength: Double? = null,
        @SerializedName("itemWidth") var itemWidth: Double? = null,
        @SerializedName("itemHeight") var itemHeight: Double? = null,
        @SerializedName("itemWeight") var itemWeight: Double? = null,
        @SerializedName("itemDeliveryWeight") var itemDeliveryWeight: Double? = null,
        @SerializedName("upcCode") var upcCode: String? = null,
        @SerializedName("skuCode") var skuCode: String? = null,
        @SerializedName("activated") var activated: Boolean = false,
        @SerializedName("viewable") var viewable: Boolean = false,
        @SerializedName("images") var images: List<ProductInternalImageResponse>? = null,
        @SerializedName("productItemAttributeValueResponses") var productItemAttributeValueResponses: List<ProductInternalItemAttributeValueResponse>? = null,
        @SerializedName("dangerousGoodsLevel") var dangerousGoodsLevel: Int? = null,
        @SerializedName("thumbnailPath") var thumbnailPath: String? = null
)
