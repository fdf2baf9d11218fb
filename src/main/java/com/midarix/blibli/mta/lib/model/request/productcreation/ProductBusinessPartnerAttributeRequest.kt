/*
 * Gson request model pairing a business partner attribute id with a value and a mandatory flag.
 */
package com.midarix.blibli.mta.lib.model.request.productcreation

import com.google.gson.annotations.SerializedName

/**
 * mandatory is a non-null Boolean defaulting to false, so it is serialized even when never set.
 */
data class ProductBusinessPartnerAttributeRequest(
    @field:SerializedName("attributeId")
    var attributeId: String? = null,

    @field:SerializedName("value")
    var value: String? = null,

    @field:SerializedName("mandatory")
    var mandatory: Boolean = false
)
