/*
 * Holds profit margin inputs, non-null and empty or zero by default.
 */
package com.midarix.blibli.mta.lib.model.request.product

data class ProductProfitMarginRequest(
    val businessPartnerCode: String = "",
    val categoryCode: String = "",
    val sellingPrice: Int = 0,
    val basicProductPrice: Int = 0
)
