/*
 * Holds order status text and its date text, both empty strings by default.
 */
package com.midarix.blibli.mta.base.model

data class OrderStatusDetailUiModel(
    var orderStatusText: String = "",
    var orderStatusDateText: String = ""
)
