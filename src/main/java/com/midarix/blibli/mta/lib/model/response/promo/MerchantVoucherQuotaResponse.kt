/*
 * Maps a voucher's quota as the total count and the count already used.
 */
package com.midarix.blibli.mta.lib.model.response.promo

import com.google.gson.annotations.SerializedName

data class MerchantVoucherQuotaResponse(
    @SerializedName("total")
    var total: Int? = null,
    @SerializedName("used")
    var used: Int? = null
)
