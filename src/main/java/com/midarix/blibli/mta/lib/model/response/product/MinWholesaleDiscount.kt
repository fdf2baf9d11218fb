/*
 * Minimum wholesale discount, given as a nullable price and percentage.
 */
package com.midarix.blibli.mta.lib.model.response.product

data class MinWholesaleDiscount(
				val price: Double? = null,
				val percentage: Double? = null
)
