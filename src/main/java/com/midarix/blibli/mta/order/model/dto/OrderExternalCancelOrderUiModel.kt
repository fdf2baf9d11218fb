/*
 * Holds two item counts, failed and total, for an external order cancellation.
 */
package com.midarix.blibli.mta.order.model.dto

data class OrderExternalCancelOrderUiModel(
    var failedOrderItems: Int = 0,
    var totalOrderItems: Int = 0
)
