/*
 * Holds a product's margin values, each filled by Gson from the JSON key of the same name.
 */
package com.midarix.blibli.mta.product.model

import com.google.gson.annotations.SerializedName

data class ProductMarginUiModel(
    @SerializedName("valueType") val valueType: String?,
    @SerializedName("transactionFee") val transactionFee: Double?,
    @SerializedName("value") val value: Double?,
    @SerializedName("minimumValue") val minimumValue: Double?
)
