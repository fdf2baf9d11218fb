/*
 * Holds a category's transaction fee, minimum and maximum values, margin type, and commission and
 * profit margin as amounts and percentages, each nullable with zero-or-empty defaults.
 */
package com.midarix.blibli.mta.lib.model.response.product

data class ProductProfitMarginResponse(

    val categoryCode: String? = "",
    val transactionFee: Int? = 0,
    val minimumValue: Int? = 0,
    val maximumValue: Int? = 0,
    val marginType: String? = "",
    val commission: Double? = 0.0,
    val commissionPercentage: Double? = 0.0,
    val profitMargin: Double? = 0.0,
    val profitMarginPercentage: Double? = 0.0

)
