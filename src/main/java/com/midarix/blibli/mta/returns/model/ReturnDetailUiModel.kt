/*
 * Carries the values shown for one return, with a default for every field so it can be built
 * empty.
 */
package com.midarix.blibli.mta.returns.model

/**
 * Text fields default to empty except solution, which is null; totalPrice alone is a var and can
 * change after construction.
 */
data class ReturnDetailUiModel(
        val returnNo: String = "",
        val returnStatus: String = "",
        val orderNo: String = "",
        val orderItemNo: String = "",
        val returnDate: String = "",
        val deliveredDate: String = "",
        val returnReason: String = "",
        val responsibility: String = "",
        val solution: String? = null,
        val productName: String = "",
        val gdnSku: String = "",
        val orderQuantity: String = "",
        val productShippingWeight: String = "",
        val productSalePrice: Double = 0.0,
        val customerName: String = "",
        val customerAddress: String = "",
        val productType: String = "",
        var totalPrice: Double = 0.0,
        val badgeColor: Int = 0,
        val prominence: Int = 0,
        val variant: Int = 0
)
