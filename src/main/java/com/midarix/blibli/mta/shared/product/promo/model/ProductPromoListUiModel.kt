/*
 * Describes one promo for display: identity, type, status, price, date range and detail link,
 * defaulting to empty, false or null values.
 */
package com.midarix.blibli.mta.shared.product.promo.model

import com.midarix.blibli.mta.lib.model.DateRange

data class ProductPromoListUiModel(
    val promoId: String = "",
    val promoName: String = "",
    val promoType: String = "",
    val ongoing: Boolean = false,
    val duration: String = "",
    val price: Double? = null,
    val dateRange: DateRange = DateRange(),
    val detailUrl: String = "",
    val priceNeedRevision: Boolean = false,
    val promoItemType: List<String> = arrayListOf()
)
