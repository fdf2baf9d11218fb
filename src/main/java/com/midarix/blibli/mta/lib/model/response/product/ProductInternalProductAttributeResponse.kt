/*
 * Links a product to one attribute, nesting the attribute and its value list so that Gson fills
 * both from a single JSON object.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * isOwnByProductItem falls back to false when its key is absent; every other property falls back
 * to null.
 */
data class ProductInternalProductAttributeResponse(
        @SerializedName("id") var id: String? = null,
        @SerializedName("attribute") var attribute: ProductInternalAttributeResponse? = null,
        @SerializedName("productAttributeName") var productAttributeName: String? = null,
        @SerializedName("isOwnByProductItem") var isOwnByProductItem: Boolean = false,
        @SerializedName("sequence") var sequence: Int? = null,
        @SerializedName("productAttributeValues") var productAttributeValues: List<ProductInternalAttributeValueResponse>? = null
)
