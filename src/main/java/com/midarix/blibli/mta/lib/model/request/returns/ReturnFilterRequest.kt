/*
 * Holds optional return search criteria. Every field defaults to null, dates are Long values, and
 * the closed date is given as a from-to pair.
 */
package com.midarix.blibli.mta.lib.model.request.returns

data class ReturnFilterRequest (
        val code: String? = null,
        val closedDateFrom: Long? = null,
        val closedDateTo: Long? = null,
        val createdDate: Long? = null,
        val customerName: String? = null,
        val orderId: String? = null,
        val orderItemId: String? = null,
        val productItemName: String? = null,
        val resolution: String? = null,
        val state: String? = null
)
