/*
 * Describes a product's margin rule as read from JSON: value type, value, minimum value,
 * transaction fee, end date, note and category code.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable and none has a default, so Kotlin callers must pass each one, null
 * included.
 */
data class ProductMarginResponse(
    @SerializedName("valueType")
    val valueType: String?,
    @SerializedName("transactionFee")
    val transactionFee: Double?,
    @SerializedName("value")
    val value: Double?,
    @SerializedName("minimumValue")
    val minimumValue: Double?,
    @SerializedName("endDate")
    val endDate: Date?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("categoryCode")
    val categoryCode: String?
)
