/*
 * Pairs a quantity with its MinWholesaleDiscount list, and the JSON keys must match the property
 * names.
 */
package com.midarix.blibli.mta.lib.model.response.product

data class WholesaleConfig(
    val quantity: Int? = null,
    val minWholesaleDiscount: List<MinWholesaleDiscount>? = null
)
