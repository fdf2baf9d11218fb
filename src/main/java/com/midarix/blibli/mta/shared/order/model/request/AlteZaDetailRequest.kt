/*
 * Mutable holder, with every field nullable, for the ids and status of one order item.
 */
package com.midarix.blibli.mta.shared.order.model.request

data class AlteZaDetailRequest(
    var packageId: String?,

    var orderId: String?,

    var orderItemId: String?,

    var orderStatus: String?
)
