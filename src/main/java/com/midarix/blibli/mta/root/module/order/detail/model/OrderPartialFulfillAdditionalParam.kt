/*
 * Holds optional partial-fulfillment settings, each defaulting to false or zero.
 */
package com.midarix.blibli.mta.root.module.order.detail.model

data class OrderPartialFulfillAdditionalParam(
    val shipBySeller: Boolean = false,
    val combineItemDisabled: Boolean = false,
    val productType: Int = 0
)
