/*
 * Maps one order that used a merchant voucher, with its quantity, discount and revenue.
 */
package com.midarix.blibli.mta.lib.model.response.promo

import com.google.gson.annotations.SerializedName

/**
 * Each field is null when its JSON key is absent.
 */
data class MerchantVoucherOrderInfoListResponse(
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("orderQuantity")
    var orderQuantity: Int? = null,
    @SerializedName("totalDiscount")
    var totalDiscount: Double? = null,
    @SerializedName("totalRevenue")
    var totalRevenue: Double? = null
)
