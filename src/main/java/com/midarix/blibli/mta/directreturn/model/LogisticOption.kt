/*
 * Describes one shipping option (deadline, delivery type, codes, names, final cost) and picks a
 * label resource from its delivery type.
 */
package com.midarix.blibli.mta.directreturn.model

import com.midarix.blibli.mta.R
import java.util.Date

data class LogisticOption(
    val estimatedSubmissionEndDate: Date = Date(),
    val merchantDeliveryType: String = "",
    val logisticOptionCode: String = "",
    val logisticOptionName: String = "",
    val logisticProductCode: String = "",
    val logisticProductName: String = "",
    val finalShippingCost: Long = 0L
) {
    /**
     * Only the exact value "DROPSHIP" gives the dropship string; any other value, the empty
     * default included, falls back to the other label.
     */
    val shippingTypeResourceBasedOnMerchantDeliveryType: Int
        get() = when (merchantDeliveryType) {
            "DROPSHIP" -> R.string.dropship
            else -> R.string.fulfill_by_blibli
        }
}
