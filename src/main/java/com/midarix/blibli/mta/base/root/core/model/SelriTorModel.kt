/*
 * Mutable order item record; both dates stay null until set, the count starts at zero, strings
 * empty.
 */
package com.midarix.blibli.mta.base.root.core.model

data class SelriTorModel(
    var orderNo: String = "",
    var orderItemNo: String = "",
    var packageId: String = "",
    var productName: String = "",
    var orderDate: Long? = null,
    var autoCancelDate: Long? = null,
    var orderItemCount: Int = 0,
    var status: String = ""
)
