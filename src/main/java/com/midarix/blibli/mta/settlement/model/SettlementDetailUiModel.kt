/*
 * Holds the figures and status of one settlement as mutable fields. Every field defaults to null
 * except status and period, which default to empty text. Alongside the amounts sit a payment date,
 * a report path and two yes/no flags.
 */
package com.midarix.blibli.mta.settlement.model

import java.util.Date

data class SettlementDetailUiModel(
        var status: String = "",
        var settlementPeriod: String = "",
        var beginningBalance: Double? = null,
        var totalSales: Double? = null,
        var transactionFee: Double? = null,
        var shippingCost: Double? = null,
        var commission: Double? = null,
        var pph23: Double? = null,
        var sellerPromo: Double? = null,
        var totalSettlement: Double? = null,
        var paymentDate: Date? = null,
        var paymentFeeBySeller: Double? = null,
        var reportPath: String? = null,
        var carryOver: Boolean? = null,
        var paymentHold: Boolean? = null
)
