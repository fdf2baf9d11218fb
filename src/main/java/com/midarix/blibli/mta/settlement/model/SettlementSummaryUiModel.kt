/*
 * Holds one settlement's summary for display. Every field is nullable and defaults to null, so an
 * empty or partly filled instance is valid, and it extends LoadableState.
 */
package com.midarix.blibli.mta.settlement.model

import base.LoadableState

data class SettlementSummaryUiModel(
        val settlementId: String? = null,
        val status: String? = null,
        val paymentDate: Long? = null,
        val settlementPeriodStartDate: Long? = null,
        val settlementPeriodEndDate: Long? = null,
        val totalSales: Double? = null,
        val adjustment: Double? = null,
        val totalSettlement: Double? = null,
        val reportPath: String? = null,
        val carryOver: Boolean? = null,
        val paymentHold: Boolean? = null,
) : LoadableState()
