/*
 * Holds the form state of a discount promotion being created: status, name, quota type, optional
 * start and end dates, and products.
 */
package com.midarix.blibli.mta.shared.promotion.model.discount

import java.util.Date

data class CreateDiscountUiModel(
    var status: String = "",
    var promoName: String = "",
    var promoQuotaType: String? = null,
    var startDate: Date? = null,
    var endDate: Date? = null,
    val products: MutableList<CreateDiscountProductUiModel> = mutableListOf()
)
