/*
 * Holds one predefined allowed attribute value read by Gson; each field is nullable and stays null
 * when its key is missing.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class ProductInternalPredefinedAttributeValueResponse(
        @SerializedName("id") var id: String? = null,
        @SerializedName("predefinedAllowedAttributeCode") var predefinedAllowedAttributeCode: String? = null,
        @SerializedName("value") var value: String? = null,
        @SerializedName("sequence") var sequence: Int? = null
)
