package com.midarix.blibli.mta.product.model

/**
 * The price calculator's result for a selling price: the commission and the profit margin, each
 * as an amount and a percentage, the transaction fee and the bounds of the margin.
 */
data class ProductProfitMarginUiModel(
    val commission: Double = 0.0,
    val commissionPercentage: Double = 0.0,
    val profitMargin: Double = 0.0,
    val profitMarginPercentage: Double = 0.0,
    val transactionFee: Int = 0,
    val minimumValue: Int = 0,
    val maximumValue: Int = 0,
    val marginType: String = ""
)
