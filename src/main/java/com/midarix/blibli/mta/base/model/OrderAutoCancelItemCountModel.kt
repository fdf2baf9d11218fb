/*
 * Groups order item counts under a store code and name, all empty by default.
 */
package com.midarix.blibli.mta.base.model

data class OrderAutoCancelItemCountModel (
    var storeCode: String = "",
    var storeName: String = "",
    var orderItems: List<OrderItemCountModel> = listOf()
)
