/*
 * Pairs an attribute, given as an AttributeRequest, with its string value for one product item.
 */
package com.midarix.blibli.mta.lib.model.request.productcreation

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an instance can be built empty and filled in afterwards.
 */
data class ProductItemAttributeValueRequest(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("attribute")
    var attribute: AttributeRequest? = null,
    @SerializedName("value")
    var value: String? = null
)
