/*
 * Carries order, package, customer and shipping-flag details as one Parcelable value, so it can
 * travel in an Android Bundle between screens.
 */
package com.midarix.blibli.mta.root.module.order.detail.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * All properties have defaults, so an empty instance can be built and filled in later.
 */
@Keep
@Parcelize
data class OrderCreatePackageParamModel (
    var orderNo: String? = null,
    var orderItemNo: String? = null,
    var packageId: String? = null,
    var customerInfo: OrderDetailCustomerInfoUiModel? = null,
    var orderInfo: OrderDetailSummaryParamModel? = null,
    var combineShippingMaximumWeight: Double? = null,
    var packageItems: MutableList<OrderFulfillCombineShippingInfoUiModel>? = null,
    var shipBySeller: Boolean = false,
    var productType: Int = 0,
    var preOrder: Boolean = false,
    var instantPickup: Boolean = false
) : Parcelable
