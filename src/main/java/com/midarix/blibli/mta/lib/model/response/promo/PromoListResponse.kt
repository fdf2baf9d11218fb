/*
 * Carries one promo record for an item SKU, with its dates, status, quota, sold count and
 * inventory details.
 */
package com.midarix.blibli.mta.lib.model.response.promo

import java.util.Date

/**
 * Quota and sold default to 0 rather than null, and every other property defaults to null.
 */
data class PromoListResponse(
    var businessPartnerCode: String? = null,
    var itemSku: String? = null,
    var promoId: String? = null,
    var promoType: String? = null,
    var promoName: String? = null,
    var promoStatus: String? = null,
    var promoStart: Date? = null,
    var promoEnd: Date? = null,
    var promoQuota: Int = 0,
    var promoSold: Int = 0,
    var infoInventory: PromoInfoInventoryResponse? = null
);
