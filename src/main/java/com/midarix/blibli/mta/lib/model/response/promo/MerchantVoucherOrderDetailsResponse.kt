/*
 * Maps a voucher's order details from JSON: a list of per-order rows, paging data in metaData, and
 * overall discount and revenue totals.
 */
package com.midarix.blibli.mta.lib.model.response.promo

import com.midarix.blibli.mta.lib.model.response.MetaData
import com.google.gson.annotations.SerializedName

/**
 * The totals are read as sent, and nothing here adds up the rows.
 */
data class MerchantVoucherOrderDetailsResponse(
    @SerializedName("merchantVoucherOrderInfoResponseList")
    var merchantVoucherOrderInfoResponseList: List<MerchantVoucherOrderInfoListResponse>? = null,
    @SerializedName("metaData")
    var metaData: MetaData? = null,
    @SerializedName("totalDiscount")
    var totalDiscount: Double? = null,
    @SerializedName("totalRevenue")
    var totalRevenue: Double? = null
)
