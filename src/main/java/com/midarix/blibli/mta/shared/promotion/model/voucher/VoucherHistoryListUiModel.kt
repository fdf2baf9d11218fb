/*
 * Records one voucher change-history entry, where the date and the old and new values may be null.
 */
package com.midarix.blibli.mta.shared.promotion.model.voucher

import java.util.Date

data class VoucherHistoryListUiModel (
    var createdDate: Date? = null,
    var createdBy: String = "",
    var activity: String = "",
    var oldValue: String? = null,
    var newValue: String? = null
)
