/*
 * Holds one order item's settlement amounts, each defaulting to empty or zero.
 */
package com.midarix.blibli.mta.shared.order.model.ui

data class AlteZaSettlementUiModel(
    var orderNumber: String = "",
    var orderItemNumber: String = "",
    var quantity: Int = 0,
    var originalPrice: Double = 0.0,
    val transactionFee: Double = 0.0,
    val commission: Double = 0.0,
    val merchantPromo: Double = 0.0,
    val pph23: Double = 0.0,
    val totalPayment: Double = 0.0
)
