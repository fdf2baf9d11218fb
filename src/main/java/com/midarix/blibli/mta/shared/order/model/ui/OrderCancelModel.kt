/*
 * Holds one order item's cancellation selection state and reason.
 */
package com.midarix.blibli.mta.shared.order.model.ui

data class OrderCancelModel(
        val orderItemId:String = "",
        val eligibleToSelect: Boolean = true,
        val selected: Boolean = false,
        val cancelReason: String = "",
        val enableCopyReasonToSelected:Boolean = false
)
