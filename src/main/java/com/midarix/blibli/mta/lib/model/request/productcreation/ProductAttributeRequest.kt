/*
 * Gson request model for one product attribute, nesting an AttributeRequest and a list of
 * ProductAttributeValueRequest entries that Gson writes as an array in list order.
 */
package com.midarix.blibli.mta.lib.model.request.productcreation

import com.google.gson.annotations.SerializedName

/**
 * ownByProductItem and productAttributeValues have non-null defaults, so an unset instance still
 * emits false and an empty array instead of omitting them.
 */
data class ProductAttributeRequest(
    @field:SerializedName("id")
    var id: String? = null,

    @field:SerializedName("attribute")
    var attribute: AttributeRequest? = null,

    @field:SerializedName("productAttributeName")
    var productAttributeName: String? = null,

    @field:SerializedName("ownByProductItem")
    var ownByProductItem: Boolean = false,

    @field:SerializedName("sequence")
    var sequence: Int? = null,

    @field:SerializedName("productAttributeValues")
    var productAttributeValues: List<ProductAttributeValueRequest> = emptyList()
)
