/*
 * Carries one product row's display data for a voucher product list, with prices, stock and promo
 * status.
 */
package com.midarix.blibli.mta.shared.promotion.model.voucher

import base.LoadableState

import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoStatusModel

/**
 * Every field defaults to empty, zero or false; all but the two cnc flags are var.
 */
data class VoucherProductListUiModel(
    var imageUrl: String = "",
    var code: String = "",
    var name: String = "",
    var pickupPoint: String = "",
    var stock: Int = 0,
    var normalPrice: Double = 0.0,
    var currentPrice: Double = 0.0,
    var productPromoStatusModel: ProductPromoStatusModel = ProductPromoStatusModel(),
    var fbbActive: Boolean = false,
    val cncBuyable: Boolean = false,
    val cncDiscoverable: Boolean = false
) : LoadableState()
