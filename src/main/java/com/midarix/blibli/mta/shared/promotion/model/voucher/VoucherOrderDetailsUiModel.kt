/*
 * Holds a list of voucher order detail rows, together with a MetaData and totals for discount and
 * revenue.
 */
package com.midarix.blibli.mta.shared.promotion.model.voucher

import com.midarix.blibli.mta.lib.model.response.MetaData

/**
 * Every field has a default, so calling this with no arguments gives an empty list and zero
 * totals.
 */
data class VoucherOrderDetailsUiModel(
    var voucherDetailOrderUiModels: List<VoucherDetailOrderUiModel> = arrayListOf(),
    var metaData: MetaData = MetaData(),
    var totalDiscount: Double = 0.0,
    var totalRevenue: Double = 0.0
)
