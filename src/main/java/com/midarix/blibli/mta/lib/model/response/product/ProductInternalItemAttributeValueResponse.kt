/*
 * Pairs an attribute with its string value, and as a data class its equality compares id,
 * attribute and value.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductInternalItemAttributeValueResponse(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("attribute")
    var attribute: ProductInternalAttributeResponse? = null,

    @SerializedName("value")
    var value: String? = null
)
