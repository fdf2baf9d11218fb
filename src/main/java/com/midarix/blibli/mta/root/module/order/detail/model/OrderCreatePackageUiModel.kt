/*
 * Holds mutable view state for creating a package: ids, customer, items, current and maximum total
 * weight, and cashless and shipping flags.
 */
package com.midarix.blibli.mta.root.module.order.detail.model

import androidx.annotation.Keep

/**
 * Not a data class, so instances compare by identity and there is no copy().
 */
@Keep
class OrderCreatePackageUiModel(
    var packageId: String? = null,
    var orderNo: String? = null,
    var orderItemNo: String? = null,
    var action: Int = 0,
    var customerInfo: OrderDetailCustomerInfoUiModel? = null,
    var packageItems: MutableList<OrderFulfillCombineShippingInfoUiModel>? = null,
    var totalWeight: Double = 0.0,
    var maximumTotalWeight: Double = 0.0,
    var cashLessHandover: Boolean = false,
    var showCashlessHeader: Boolean = false,
    var shipBySeller: Boolean = false,
    var productType: Int = 0,
    var preOrder: Boolean = false,
    var instantPickup: Boolean = false
)
