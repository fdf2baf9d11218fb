/*
 * Mutable per-item state for a discount being created: SKU, discount, selling price, stock quota,
 * deletion flag and pickup point.
 */
package com.midarix.blibli.mta.shared.promotion.model.discount

data class CreateDiscountProductItemUiModel(
    var itemSku: String = "",
    var promoDiscount: Double? = null,
    var promoSellingPrice: Double? = null,
    var stockQuota: Int? = null,
    var deleted: Boolean = false,
    var pickupPointCode: String? = null
)
