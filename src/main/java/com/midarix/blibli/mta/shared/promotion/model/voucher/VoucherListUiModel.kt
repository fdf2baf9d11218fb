package com.midarix.blibli.mta.shared.promotion.model.voucher

import com.midarix.blibli.mta.lib.model.response.promo.VoucherToUsersResponse
import java.util.Date

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class VoucherListUiModel(
    var voucherCode: String = "",
    var voucherName: String = "",
    var voucherStatus: String = "",
    var createdDate: Date? = null,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var usedQuota: Int = 0,
    var totalQuota: Int = 0,
    var markForStop: Boolean = false,
    var allStore: Boolean = false,
    var voucherType: String = "",
    val blibliBudgetPercentage: Double = 0.0,
    val coveredByBlibli: Boolean = false,
    /** The voucher's part for the buyers it is given to, as the list response carries it (its barcode). */
    val toUsersResponse: VoucherToUsersResponse? = null,
) {
    /**
     * True only when allStore is false and voucherType is exactly "REGULAR"; the match is
     * case-sensitive, so any other type or an all-store voucher yields false.
     */
    val isSpecificSkuVoucher: Boolean
        get() = !allStore && voucherType == "REGULAR"
}
