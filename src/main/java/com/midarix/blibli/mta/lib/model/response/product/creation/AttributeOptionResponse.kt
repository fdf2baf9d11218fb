/*
 * Holds one attribute option as a Gson-mapped code and value pair, both nullable.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.google.gson.annotations.SerializedName

data class AttributeOptionResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("value")
    val value: String?
)
