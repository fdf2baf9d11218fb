/*
 * Holds one wholesale tier's quantity, discount and price, each null until set.
 */
package com.midarix.blibli.mta.shared.product.model

data class WholesalePriceUiModel(
    var quantity: Int? = null,
    var discount: Double? = null,
    var price: Double? = null
)
