/*
 * Mutable filter values for a product promo search; the keyword, category and price bounds are
 * nullable and default to null.
 */
package com.midarix.blibli.mta.promotion.model.product

data class FilterProductPromoModel(
    var keyword: String? = null,
    var categoryCode: String? = null,
    var minPrice: Double? = null,
    var maxPrice: Double? = null,
    var promoType: String = "",
    var complementary: Boolean = false
)
