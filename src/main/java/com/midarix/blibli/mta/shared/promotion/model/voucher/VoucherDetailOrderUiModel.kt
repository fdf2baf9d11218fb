/*
 * Holds one order's voucher figures for display, with every field mutable and defaulting to an
 * empty string or zero.
 */
package com.midarix.blibli.mta.shared.promotion.model.voucher

data class VoucherDetailOrderUiModel (
    var orderId: String = "",
    var totalRevenue: Double = 0.0,
    var totalDiscountPerOrder: Double = 0.0,
    var amountToBeReceived: Double = 0.0,
    var quantity: Int = 0
)
