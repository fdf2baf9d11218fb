/*
 * Mutable order item row for UI; every field defaults to empty.
 */
package com.midarix.blibli.mta.base.root.core.model

data class OrderItemListUiModel(
    var orderId: String = "",
    var orderItemId: String = "",
    var productName: String = ""
)
