/*
 * Product row for a promo list, extending LoadableState; every field is a val except selected, so
 * a row's pick can change without copying the row.
 */
package com.midarix.blibli.mta.promotion.model.product

import base.LoadableState

data class ProductPromoUiModel(
    val productName: String = "",
    val productSku: String = "",
    val productCode: String = "",
    val imageUrl: String = "",
    val categoryName: String = "",
    val minPrice: Double = 0.0,
    val maxPrice: Double = 0.0,
    val inStock: Boolean = false,
    var selected:Boolean = false
) : LoadableState()
