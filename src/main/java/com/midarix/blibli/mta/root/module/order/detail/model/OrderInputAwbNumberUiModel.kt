/*
 * Holds two nullable, mutable strings: the AWB number text and the input value.
 */
package com.midarix.blibli.mta.root.module.order.detail.model

data class OrderInputAwbNumberUiModel(
    var textAwbNumber: String?,
    var inputAwbNumber: String?
)
