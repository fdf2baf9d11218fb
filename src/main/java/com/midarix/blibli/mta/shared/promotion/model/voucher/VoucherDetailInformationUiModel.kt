/*
 * Mutable holder for one voucher's details and quota counts. Every field has an empty, zero, false
 * or null default, so a partly filled instance can be built.
 */
package com.midarix.blibli.mta.shared.promotion.model.voucher

import java.util.Date

data class VoucherDetailInformationUiModel(
    var rewardType: String = "",
    var voucherCode: String = "",
    var voucherName: String = "",
    var voucherStatus: String = "",
    var voucherValue: Double = 0.0,
    var minSpend: Double = 0.0,
    var maxDiscount: Double = 0.0,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var totalQuota: Int = 0,
    var usedQuota: Int = 0,
    var availableQuota: Int = 0,
    var savedQuota: Int = 0,
    var totalRevenue: Double = 0.0,
    var totalDiscount: Double = 0.0,
    var salePeriod: Int = 0,
    var markForStop: Boolean = false,
    var voucherType: String = "",
    var allStore: Boolean = false,
    var itemSkuCount: Int = 0,
    val blibliBudgetPercentage: Double = 0.0,
    val coveredByBlibli: Boolean = false,
) {
    /**
     * Recomputed on each read, so it follows later changes to allStore and voucherType. The
     * "REGULAR" check is exact and case-sensitive.
     */
    val isSpecificSkuVoucher: Boolean
        get() = !allStore && voucherType == "REGULAR"
}
