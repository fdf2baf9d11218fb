/*
 * Pairs a variant pickup point edit request with a changed flag, which stays null until set and
 * can be reassigned later.
 */
package com.midarix.blibli.mta.product.model.state

import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPickupPointRequest

data class UpdatePickupPointState(
    var changed: Boolean? = null,
    val request: ProductEditVariantPickupPointRequest? = null,
)
