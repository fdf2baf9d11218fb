/*
 * One wholesale price tier; with no annotations, JSON keys match property names.
 */
package com.midarix.blibli.mta.lib.model.response.product

data class ProductItemWholesalePriceResponses(
    val quantity: Int? = null,
    val wholesaleDiscount: Double? = null
)
